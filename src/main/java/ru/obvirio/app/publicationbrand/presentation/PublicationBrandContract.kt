package ru.obvirio.app.publicationbrand.presentation

internal interface PublicationBrandContract {

    /**
     * Each request tracks its loading, success and error flags separately.
     */
    data class State(
        val isGetAvailableBrandsSuccess: Boolean,
        val isGetAvailableBrandsError: Boolean,
        val isGetAvailableBrandsLoading: Boolean,
        val isSavePublicationBrandSuccess: Boolean,
        val isSavePublicationBrandError: Boolean,
        val isSavePublicationBrandLoading: Boolean,
        val availableBrands: List<BrandDto.BrandUi>,
        val publicationId: Long,
        val isUnauthorized: Boolean
    )

    sealed class Event {
        object GetAvailableBrands: Event()
        /**
         * Carries the brand name together with its id and the publication id.
         */
        class SavePublicationBrand(val brand: String, val publicationId: Long, val brandId: Long): Event()
    }
}

/*
 * Holds the screen state and events for choosing a publication's brand. The state carries separate
 * loading, success and error flags for fetching the available brands and for saving the chosen
 * one, plus the brands list and the publication id.
 */
package ru.obvirio.app.publicationbrand.presentation

interface PublicationBrandContract {

    data class State(
        val isGetAvailableBrandsSuccess: Boolean = false,
        val isGetAvailableBrandsError: Boolean = false,
        val isGetAvailableBrandsLoading: Boolean = false,
        val isSavePublicationBrandSuccess: Boolean = false,
        val isSavePublicationBrandError: Boolean = false,
        val isSavePublicationBrandLoading: Boolean = false,
        val availableBrands: List<BrandDto.BrandUi> = emptyList(),
        val publicationId: Long = 0L,
        val isUnauthorized: Boolean = false
    )

    sealed class Event {
        object GetAvailableBrands: Event()
        class SavePublicationBrand(val brand: String, val publicationId: Long, val brandId: Long): Event()
    }
}

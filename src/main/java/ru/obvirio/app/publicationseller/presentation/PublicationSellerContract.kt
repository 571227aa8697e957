package ru.obvirio.app.publicationseller.presentation

interface PublicationSellerContract {

    sealed class Event {
        class GetSellerInfo(val productId: Long) : Event()
    }

    /** The seller's contacts and pickup address as loaded, and the state of loading and saving them. */
    data class State(
        val isGetSellerInfoSuccess: Boolean = false,
        val firstName: String? = null,
        val lastName: String? = null,
        val phone: String? = null,
        val city: String? = null,
        val address: String? = null,
        val isGetSellerInfoLoading: Boolean = false,
        val isGetSellerInfoError: Boolean = false,
        val isSaveLoading: Boolean = false,
        val isSaveSuccess: Boolean = false,
        val isSaveError: Boolean = false
    )
}

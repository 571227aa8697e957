package ru.obvirio.app.publicationdescription.presentation

interface PublicationDescriptionContract {

    sealed class Event {
        class GetDescription(val productId: Long) : Event()
    }

    /**
     * description follows what the user types (the step's local saves); rejectComment is the
     * moderator's comment on it.
     */
    data class State(
        val isGetDescriptionSuccess: Boolean = false,
        val description: String? = null,
        val isGetDescriptionLoading: Boolean = false,
        val isGetDescriptionError: Boolean = false,
        val isSaveLoading: Boolean = false,
        val isSaveSuccess: Boolean = false,
        val isSaveError: Boolean = false,
        val rejectComment: String? = null
    )
}

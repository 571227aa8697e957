package ru.obvirio.app.cardbinding.presentation

interface CardBindingContract {

    sealed class Event {
        /** Asks the server for a link to the bank's card-binding page. */
        object GetUrl : Event()
    }

    /**
     * urlState is Idle before the link is asked for.
     */
    data class State(val urlState: UrlState = UrlState.Idle) {
        sealed class UrlState {
            object Idle : UrlState()
            object Loading : UrlState()
            class Success(val url: String) : UrlState()
            object Error : UrlState()
        }
    }
}

package ru.obvirio.app.subscribeinstagram.presentation

/**
 * The Instagram card: asks for a profile's Instagram counts and shows them.
 */
interface SubscribeInstagramContract {

    data class State(val getInstagramInfoState: GetInstagramInfoState)

    sealed class Event {
        class getInstagramInfo(val profileId: String) : Event()
    }

    sealed class GetInstagramInfoState {
        object Idle : GetInstagramInfoState()
        object Loading : GetInstagramInfoState()
        class Success(val username: String?, val posts: Int?, val followers: Int?) : GetInstagramInfoState()
        object Error : GetInstagramInfoState()
    }
}

package ru.obvirio.app.celebrities.presentation

import ru.obvirio.app.publicprofile.data.ProfileResponse

interface CelebritiesContract {

    /**
     * The celebrity accounts with whether the user follows each; pending holds the accounts whose
     * follow or unfollow is on its way.
     */
    data class State(
        val items: List<ProfileResponse> = emptyList(),
        val loading: Boolean = false,
        val error: Boolean = false,
        val followed: Set<Long> = emptySet(),
        val pending: Set<Long> = emptySet()
    )

    sealed class Event {
        object GetCelebrities : Event()
        class Subscribe(val userId: Long) : Event()
        class Unsubscribe(val userId: Long) : Event()
    }
}

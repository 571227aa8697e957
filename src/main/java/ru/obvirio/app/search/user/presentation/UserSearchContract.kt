package ru.obvirio.app.search.user.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.search.presentation.adapter.domain.UserItem

interface UserSearchContract {

    sealed class Event {
        data class Search(val query: String) : Event()

        /** The user picked at position from the search with id idString. */
        data class SaveSearch(
            val query: String,
            val idString: String,
            val position: Int,
            val userId: Long
        ) : Event()

        /**
         * Sent once the screen has opened the picked profile; as a Result it resets the proceed
         * state.
         */
        object ConsumeAction : Event(), Result
    }

    data class State(
        val results: Search,
        val query: String?,
        val tab: Int,
        val proceed: Proceed
    ) {
        sealed class Search {
            /** Null before the first search, which differs from an empty answer. */
            data class Success(val results: List<UserItem>?) : Search()
            data class Error(val message: String) : Search()
            object Loading : Search()
        }

        /** Yes holds the profile to open. */
        sealed class Proceed {
            data class Yes(val userId: Long) : Proceed()
            object No : Proceed()
        }
    }
}

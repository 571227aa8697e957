/*
 * Outcomes of a people search. UserSearchMapper turns each one into the matching State.Search, and
 * Loading carries no data.
 */
package ru.obvirio.app.search.user.domain.search

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.search.presentation.adapter.domain.UserItem

sealed class UserSearchResult : Result {
    data class Success(val users: List<UserItem>) : UserSearchResult()
    data class Error(val message: String) : UserSearchResult()
    object Loading : UserSearchResult()
}

/*
 * Models a user-history load as one of three outcomes: a success with the history string, an error
 * with a message, or loading.
 */
package ru.obvirio.app.search.domain.userhistory

import ru.obvirio.app.core.domain.model.Result

sealed class GetUserHistoryResult : Result {
    data class Success(val userHistory: String) : GetUserHistoryResult()
    data class Error(val message: String) : GetUserHistoryResult()
    object Loading : GetUserHistoryResult()
}

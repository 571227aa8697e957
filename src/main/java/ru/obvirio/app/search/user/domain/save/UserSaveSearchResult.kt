package ru.obvirio.app.search.user.domain.save

import ru.obvirio.app.core.domain.model.Result

/**
 * Either way the picked user's profile opens; a failed save only leaves the user out of the
 * history.
 */
sealed class UserSaveSearchResult(val userId: Long) : Result {
    class Success(userId: Long) : UserSaveSearchResult(userId)
    class Error(userId: Long) : UserSaveSearchResult(userId)
}

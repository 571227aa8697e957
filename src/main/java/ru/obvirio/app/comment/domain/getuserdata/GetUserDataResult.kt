/*
 * Outcomes of a user data request, where Success holds the id, path and an optional nickname.
 */
package ru.obvirio.app.comment.domain.getuserdata

import ru.obvirio.app.core.domain.model.Result

sealed class GetUserDataResult : Result {
    class Success(
        val userId: Long,
        val path: String,
        val nickname: String?
    ) : GetUserDataResult()
    object Error : GetUserDataResult()
}

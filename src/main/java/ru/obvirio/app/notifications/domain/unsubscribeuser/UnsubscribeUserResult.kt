/*
 * Unsubscribe outcomes emitted by UnsubscribeUserUseCase: Loading, then Success with the user id
 * or Error.
 */
package ru.obvirio.app.notifications.domain.unsubscribeuser

import ru.obvirio.app.core.domain.model.Result

sealed class UnsubscribeUserResult : Result {
    data class Success(val userId: Long) : UnsubscribeUserResult()
    object Loading : UnsubscribeUserResult()
    object Error : UnsubscribeUserResult()
}

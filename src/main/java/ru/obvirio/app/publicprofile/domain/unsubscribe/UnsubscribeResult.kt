/*
 * Unsubscribe outcomes as a Result; unlike SubscribeResult, Success holds only an id rather than a
 * UserCard.
 */
package ru.obvirio.app.publicprofile.domain.unsubscribe

import ru.obvirio.app.core.domain.model.Result

sealed class UnsubscribeResult : Result {
    object Loading : UnsubscribeResult()
    data class Success(val unsubscribedId: Long) : UnsubscribeResult()
    object Error : UnsubscribeResult()
}

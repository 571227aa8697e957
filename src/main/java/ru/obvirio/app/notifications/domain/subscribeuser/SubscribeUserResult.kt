/*
 * Subscribe outcomes: Loading is a single object, and Success compares by user id, while every
 * Error() call makes a new instance.
 */
package ru.obvirio.app.notifications.domain.subscribeuser

import ru.obvirio.app.core.domain.model.Result

sealed class SubscribeUserResult : Result {

    class Error : SubscribeUserResult()

    object Loading : SubscribeUserResult()

    data class Success(val userId: Long) : SubscribeUserResult()
}

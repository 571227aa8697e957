/*
 * Loading and Success carry the user id so the mapper can update that row. Failure carries only
 * the error.
 */
package ru.obvirio.app.celebrities.domain.subscribeuser

import ru.obvirio.app.core.domain.model.Result

sealed class SubscribeUserResult : Result {
    class Loading(val userId: Long) : SubscribeUserResult()
    class Success(val userId: Long) : SubscribeUserResult()
    class Failure(val error: Throwable) : SubscribeUserResult()
}

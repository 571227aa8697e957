/*
 * These mirror the follow results, plus an Error with no detail. The mapper handles Failure and
 * Error alike by emptying pending.
 */
package ru.obvirio.app.celebrities.domain.unsubscribeuser

import ru.obvirio.app.core.domain.model.Result

sealed class UnsubscribeUserResult : Result {
    class Loading(val userId: Long) : UnsubscribeUserResult()
    class Success(val userId: Long) : UnsubscribeUserResult()
    class Failure(val error: Throwable) : UnsubscribeUserResult()
    object Error : UnsubscribeUserResult()
}

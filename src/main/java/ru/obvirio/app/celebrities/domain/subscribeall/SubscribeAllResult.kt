/*
 * The outcomes of following several users at once. CelebritiesMapper has no branch for them, so
 * they leave State unchanged.
 */
package ru.obvirio.app.celebrities.domain.subscribeall

import ru.obvirio.app.core.domain.model.Result

sealed class SubscribeAllResult : Result {
    object Loading : SubscribeAllResult()
    object Success : SubscribeAllResult()
    class Failure(val error: Throwable) : SubscribeAllResult()
    object Error : SubscribeAllResult()
}

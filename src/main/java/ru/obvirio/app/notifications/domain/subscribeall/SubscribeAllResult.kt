/*
 * States for the subscribe-all flow. Each state is a plain class, so two instances compare by
 * identity rather than by value.
 */
package ru.obvirio.app.notifications.domain.subscribeall

import ru.obvirio.app.core.domain.model.Result

sealed class SubscribeAllResult : Result {
    class Success : SubscribeAllResult()
    class Loading : SubscribeAllResult()
    class Error : SubscribeAllResult()
    class Idle : SubscribeAllResult()

}

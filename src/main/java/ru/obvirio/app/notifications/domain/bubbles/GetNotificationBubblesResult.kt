/*
 * Loading comes first, then Success with the counters or Error; Loading and Error are shared
 * singletons.
 */
package ru.obvirio.app.notifications.domain.bubbles

import ru.obvirio.app.core.domain.model.Result

sealed class GetNotificationBubblesResult : Result {
    object Loading : GetNotificationBubblesResult()
    class Success(val bubbles: Bubbles) : GetNotificationBubblesResult()
    object Error : GetNotificationBubblesResult()
}

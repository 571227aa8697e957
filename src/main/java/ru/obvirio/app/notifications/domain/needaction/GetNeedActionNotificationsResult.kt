package ru.obvirio.app.notifications.domain.needaction

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.notifications.domain.Notification

/** The notifications that wait for the user to act. */
sealed class GetNeedActionNotificationsResult : Result {
    object Loading : GetNeedActionNotificationsResult()
    class Success(val notifications: List<Notification>) : GetNeedActionNotificationsResult()
    object Error : GetNeedActionNotificationsResult()
}

/*
 * Loading comes first, then Success with the push groups as received, or Error; Success is a data
 * class, so it compares by its list.
 */
package ru.obvirio.app.notifications.domain.getpushsettings

import ru.obvirio.app.accountpushnotifications.data.PushGroupsResponse
import ru.obvirio.app.core.domain.model.Result

sealed class NotificationsGetPushSettingsResult : Result {
    object Loading : NotificationsGetPushSettingsResult()
    data class Success(val groups: List<PushGroupsResponse>) : NotificationsGetPushSettingsResult()
    object Error : NotificationsGetPushSettingsResult()
}

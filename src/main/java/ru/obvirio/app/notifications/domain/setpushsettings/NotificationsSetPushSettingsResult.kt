/*
 * Outcomes of saving push settings: Loading first, then either Success with the groups that came
 * back or the single Error object.
 */
package ru.obvirio.app.notifications.domain.setpushsettings

import ru.obvirio.app.accountpushnotifications.data.PushGroupsResponse

import ru.obvirio.app.core.domain.model.Result

sealed class NotificationsSetPushSettingsResult : Result {

    object Loading : NotificationsSetPushSettingsResult()
    data class Success(val groups: List<PushGroupsResponse>) : NotificationsSetPushSettingsResult()
    object Error : NotificationsSetPushSettingsResult()
}

/*
 * Carries the push groups list that the set-push-settings request hands to the repository.
 */
package ru.obvirio.app.notifications.domain.setpushsettings

import ru.obvirio.app.accountpushnotifications.data.PushGroupsResponse

import java.util.ArrayList

class NotificationsSetPushSettingsAction(val groups: ArrayList<PushGroupsResponse>)

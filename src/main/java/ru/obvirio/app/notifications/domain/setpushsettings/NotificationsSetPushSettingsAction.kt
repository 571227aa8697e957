package ru.obvirio.app.notifications.domain.setpushsettings

import java.util.ArrayList

/**
 * Carries the notification groups whose push settings should be saved.
 */
class NotificationsSetPushSettingsAction(val groups: ArrayList<NotificationGroup>)

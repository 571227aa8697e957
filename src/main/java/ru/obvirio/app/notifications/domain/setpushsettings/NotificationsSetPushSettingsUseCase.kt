package ru.obvirio.app.notifications.domain.setpushsettings

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository

/**
 * Maps a groups action to a push-settings result, scoped by PerNotifications.
 */
@PerNotifications
class NotificationsSetPushSettingsUseCase(
        private val repository: NotificationsRepository
) : UseCase<NotificationsSetPushSettingsAction, NotificationsSetPushSettingsResult>()

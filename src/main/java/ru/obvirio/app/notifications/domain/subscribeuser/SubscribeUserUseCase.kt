package ru.obvirio.app.notifications.domain.subscribeuser

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository

/**
 * Maps a subscribe-user action to a result, scoped by PerNotifications.
 */
@PerNotifications
class SubscribeUserUseCase(
    private val repository: NotificationsRepository
) : UseCase<SubscribeUserAction, SubscribeUserResult>()

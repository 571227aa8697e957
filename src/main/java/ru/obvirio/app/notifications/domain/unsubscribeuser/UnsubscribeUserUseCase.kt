package ru.obvirio.app.notifications.domain.unsubscribeuser

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository

/**
 * Maps an unsubscribe action to a result, holding the notifications repository.
 */
@PerNotifications
class UnsubscribeUserUseCase(
    private val repository: NotificationsRepository
) : UseCase<UnsubscribeUserAction, UnsubscribeUserResult>()

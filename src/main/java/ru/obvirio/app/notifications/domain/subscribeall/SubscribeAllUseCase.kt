/*
 * Declares the subscribe-all use case in the PerNotifications scope, with no execute override of
 * its own.
 */
package ru.obvirio.app.notifications.domain.subscribeall

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.di.PerNotifications

@PerNotifications
class SubscribeAllUseCase : UseCase<SubscribeAllAction, SubscribeAllResult>()

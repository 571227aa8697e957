/*
 * Hands the action to the repository's syncNotifications and returns that stream untouched, so
 * which SyncNotificationsResult arrives, and when, is decided there.
 */
package ru.obvirio.app.notifications.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.di.PerNotifications

@PerNotifications
class SyncNotificationsUseCase(
    private val repository: NotificationsRepository
) : UseCase<SyncNotificationsAction, SyncNotificationsResult>() {

    override fun execute(action: SyncNotificationsAction): Observable<SyncNotificationsResult> =
        repository.syncNotifications(action)
}

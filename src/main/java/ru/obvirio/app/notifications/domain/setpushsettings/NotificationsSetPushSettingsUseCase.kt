/*
 * Turns the repository's setPushSettings stream into NotificationsSetPushSettingsResult values.
 * Loading is emitted before anything from the repository. Each ResultWrapper.Success becomes
 * Success carrying its data, and any other wrapper becomes Error.
 */
package ru.obvirio.app.notifications.domain.setpushsettings

import io.reactivex.Observable
import ru.obvirio.app.notifications.data.ResultWrapper

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository

@PerNotifications
class NotificationsSetPushSettingsUseCase(
        private val repository: NotificationsRepository
) : UseCase<NotificationsSetPushSettingsAction, NotificationsSetPushSettingsResult>() {

    /**
     * There is no onErrorReturn here, so an error signal from the repository reaches the
     * subscriber as a stream error, not as the Error result.
     */
    override fun execute(action: NotificationsSetPushSettingsAction): Observable<NotificationsSetPushSettingsResult> =
        repository.setPushSettings(action)
            .map { if (it is ResultWrapper.Success) NotificationsSetPushSettingsResult.Success(it.data) else NotificationsSetPushSettingsResult.Error }
            .startWith(NotificationsSetPushSettingsResult.Loading)
}

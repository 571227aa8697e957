/*
 * Fetches the push notification groups and passes them on unchanged inside Success, after a
 * Loading item.
 */
package ru.obvirio.app.notifications.domain.getpushsettings

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.data.ResultWrapper
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository

@PerNotifications
class NotificationsGetPushSettingsUseCase(
    private val repository: NotificationsRepository
) : UseCase<NotificationsGetPushSettingsAction, NotificationsGetPushSettingsResult>() {

    /**
     * The action goes to the repository as it is; ResultWrapper.Error becomes the shared Error
     * object, and a Success list is not filtered or copied here.
     */
    override fun execute(action: NotificationsGetPushSettingsAction): Observable<NotificationsGetPushSettingsResult> =
        repository.getPushSettings(action)
            .map { wrapper ->
                when (wrapper) {
                    is ResultWrapper.Success -> NotificationsGetPushSettingsResult.Success(wrapper.data)
                    is ResultWrapper.Error -> NotificationsGetPushSettingsResult.Error
                }
            }
            .startWith(NotificationsGetPushSettingsResult.Loading)
}

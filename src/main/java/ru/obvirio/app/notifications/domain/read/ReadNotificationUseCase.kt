/*
 * Asks the repository to mark one notification read and reduces its reply to Success or Error.
 */
package ru.obvirio.app.notifications.domain.read

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.data.ResultWrapper
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository

@PerNotifications
class ReadNotificationUseCase(
    private val repository: NotificationsRepository
) : UseCase<ReadNotificationAction, ReadNotificationResult>() {

    /**
     * Anything other than ResultWrapper.Success counts as Error; nothing is emitted before the
     * repository answers.
     */
    override fun execute(action: ReadNotificationAction): Observable<ReadNotificationResult> =
        repository.readNotification(action)
            .map { if (it is ResultWrapper.Success) ReadNotificationResult.Success() else ReadNotificationResult.Error() }
}

/*
 * Fetches the notifications awaiting the user's action as one unpaged list and converts each item
 * with Notification.fromResponse.
 */
package ru.obvirio.app.notifications.domain.needaction

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.data.ResultWrapper
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository
import ru.obvirio.app.notifications.domain.Notification

@PerNotifications
class GetNeedActionNotificationsUseCase(
    private val repository: NotificationsRepository
) : UseCase<GetNeedActionNotificationsAction, GetNeedActionNotificationsResult>() {

    /**
     * Emits the Loading object first, then Success or the Error object; Error covers
     * ResultWrapper.Error and a failing stream, including a throw while converting items. An empty
     * items list yields Success with an empty list.
     */
    override fun execute(action: GetNeedActionNotificationsAction): Observable<GetNeedActionNotificationsResult> =
        repository.getNeedActionNotifications(action)
            .map { wrapper ->
                when (wrapper) {
                    is ResultWrapper.Success -> GetNeedActionNotificationsResult.Success(wrapper.data.items.map(Notification::fromResponse))
                    is ResultWrapper.Error -> GetNeedActionNotificationsResult.Error
                }
            }
            .onErrorReturn { GetNeedActionNotificationsResult.Error }
            .startWith(GetNeedActionNotificationsResult.Loading)
}

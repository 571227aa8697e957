/*
 * Applies the subscribe mapping to unsubscribeUser: Loading first, then Success with the wrapper's
 * data for ResultWrapper.Success and Error otherwise. Unlike SubscribeUserUseCase it has no
 * onErrorReturn, so a stream error reaches the subscriber as an error.
 */
package ru.obvirio.app.notifications.domain.unsubscribeuser

import io.reactivex.Observable
import ru.obvirio.app.notifications.data.ResultWrapper

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository

@PerNotifications
class UnsubscribeUserUseCase(
    private val repository: NotificationsRepository
) : UseCase<UnsubscribeUserAction, UnsubscribeUserResult>() {

    override fun execute(action: UnsubscribeUserAction): Observable<UnsubscribeUserResult> =
        repository.unsubscribeUser(action)
            .map { if (it is ResultWrapper.Success) UnsubscribeUserResult.Success(it.data) else UnsubscribeUserResult.Error }
            .startWith(UnsubscribeUserResult.Loading)
}

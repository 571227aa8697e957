/*
 * Maps the repository's subscribeUser stream into SubscribeUserResult. Loading comes first. A
 * ResultWrapper.Success becomes Success carrying its data, and any other wrapper becomes Error. An
 * error signal from the repository part is replaced by one Error item, and the stream then
 * completes; onErrorReturn comes before startWith, so Loading itself is never replaced.
 */
package ru.obvirio.app.notifications.domain.subscribeuser

import io.reactivex.Observable
import ru.obvirio.app.notifications.data.ResultWrapper

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository

@PerNotifications
class SubscribeUserUseCase(
    private val repository: NotificationsRepository
) : UseCase<SubscribeUserAction, SubscribeUserResult>() {

    override fun execute(action: SubscribeUserAction): Observable<SubscribeUserResult> =
        repository.subscribeUser(action)
            .map { if (it is ResultWrapper.Success) SubscribeUserResult.Success(it.data) else SubscribeUserResult.Error() }
            .onErrorReturn { SubscribeUserResult.Error() }
            .startWith(SubscribeUserResult.Loading)
}

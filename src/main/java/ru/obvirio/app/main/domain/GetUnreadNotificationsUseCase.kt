/*
 * Ignores the empty action and returns the repository's unread count stream: the notifications and
 * messages counts added together, with no Loading state.
 */
package ru.obvirio.app.main.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.main.di.PerMain

@PerMain
class GetUnreadNotificationsUseCase(
    private val repository: MainRepository
) : UseCase<GetUnreadNotificationsAction, GetUnreadNotificationsResult>() {

    override fun execute(action: GetUnreadNotificationsAction): Observable<GetUnreadNotificationsResult> = repository.getUnreadNotifications()
}

/*
 * Fetches one page of the comments feed, converts its items with Notification.fromResponse and
 * reports whether more pages remain.
 */
package ru.obvirio.app.notifications.domain.comments

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.data.ResultWrapper
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository
import ru.obvirio.app.notifications.domain.Notification

/** A page of the feed; the last page comes as All. */
@PerNotifications
class GetCommentsNotificationsUseCase(
    private val repository: NotificationsRepository
) : UseCase<GetCommentsNotificationsAction, GetCommentsNotificationsResult>() {

    /**
     * Loading with the request's isRefresh is emitted before the request; ResultWrapper.Error and
     * a failed stream, including a throw while converting, both end as a new Error.
     */
    override fun execute(action: GetCommentsNotificationsAction): Observable<GetCommentsNotificationsResult> =
        repository.getCommentsNotifications(action)
            .map { wrapper ->
                when (wrapper) {
                    is ResultWrapper.Success -> {
                        val page = wrapper.data
                        val notifications = page.items.map(Notification::fromResponse)
                        // page >= totalPages marks the last page: 3 of 3 gives All, 2 of 3 gives
                        // Success, and a reply with totalPages 0 is All too.
                        if (page.page >= page.totalPages) GetCommentsNotificationsResult.All(notifications, page.page)
                        else GetCommentsNotificationsResult.Success(notifications, page.page)
                    }
                    is ResultWrapper.Error -> GetCommentsNotificationsResult.Error()
                }
            }
            .onErrorReturn { GetCommentsNotificationsResult.Error() }
            .startWith(GetCommentsNotificationsResult.Loading(action.request.isRefresh))
}

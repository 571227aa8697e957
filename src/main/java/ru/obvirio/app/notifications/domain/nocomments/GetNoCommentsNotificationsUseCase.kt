/*
 * Loads one page of the non-comment notifications, converts its items to Notification and tells a
 * middle page from the last one.
 */
package ru.obvirio.app.notifications.domain.nocomments

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.data.ResultWrapper
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository
import ru.obvirio.app.notifications.domain.Notification

/** A page of the feed; the last page comes as All. */
@PerNotifications
class GetNoCommentsNotificationsUseCase(
    private val repository: NotificationsRepository
) : UseCase<GetNoCommentsNotificationsAction, GetNoCommentsNotificationsResult>() {

    /**
     * Subscribers first get Loading carrying the request's isRefresh; after that, any
     * ResultWrapper.Error or stream failure, including a throw inside map, arrives as a fresh
     * Error.
     */
    override fun execute(action: GetNoCommentsNotificationsAction): Observable<GetNoCommentsNotificationsResult> =
        repository.getNoCommentsNotifications(action)
            .map { wrapper ->
                when (wrapper) {
                    is ResultWrapper.Success -> {
                        val page = wrapper.data
                        val notifications = page.items.map(Notification::fromResponse)
                        // The page number is compared with totalPages: page 4 of 5 gives Success,
                        // while page 5 of 5 or beyond gives All.
                        if (page.page >= page.totalPages) GetNoCommentsNotificationsResult.All(notifications, page.page)
                        else GetNoCommentsNotificationsResult.Success(notifications, page.page)
                    }
                    is ResultWrapper.Error -> GetNoCommentsNotificationsResult.Error()
                }
            }
            .onErrorReturn { GetNoCommentsNotificationsResult.Error() }
            .startWith(GetNoCommentsNotificationsResult.Loading(action.request.isRefresh))
}

/*
 * Requests the counters from the repository and builds a Bubbles from each reply, filling in
 * defaults for fields the reply leaves null; Loading goes out before the reply.
 */
package ru.obvirio.app.notifications.domain.bubbles

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.notifications.data.ResultWrapper
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository

/** Unread notifications and unread comments, with the rest of the counters at 0 when not sent. */
@PerNotifications
class GetNotificationBubblesUseCase(
    private val repository: NotificationsRepository
) : UseCase<GetNotificationBubblesAction, GetNotificationBubblesResult>() {

    override fun execute(action: GetNotificationBubblesAction): Observable<GetNotificationBubblesResult> =
        repository.getNotificationBubbles(action)
            .map { wrapper ->
                when (wrapper) {
                    is ResultWrapper.Success -> with(wrapper.data) {
                        // Each count falls back along its chain: noCommentsCount, then
                        // notificationsCount, then 0; and commentsCount, then messagesCount, then
                        // 0. For example, null, 4 and 2 give noComments 4 and comments 2.
                        val noComments = noCommentsCount ?: notificationsCount ?: 0L
                        val comments = commentsCount ?: messagesCount ?: 0L
                        // Arguments are positional in Bubbles' field order; with allCount and
                        // unreadCount null, the example gives all 6 and unread 6, and the rest 0.
                        GetNotificationBubblesResult.Success(
                            Bubbles(
                                allCount ?: (noComments + comments), unreadCount ?: (noComments + comments),
                                needActionCount ?: 0L, noComments, comments, salesCount ?: 0L,
                                ordersCount ?: 0L, productsCount ?: 0L, offersCount ?: 0L, systemCount ?: 0L
                            )
                        )
                    }
                    is ResultWrapper.Error -> GetNotificationBubblesResult.Error
                }
            }
            .startWith(GetNotificationBubblesResult.Loading)
}

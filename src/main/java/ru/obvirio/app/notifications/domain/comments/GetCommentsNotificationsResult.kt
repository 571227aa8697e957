/*
 * Outcomes of one comments request, in emission order: Loading, then one of Success, All or Error.
 */
package ru.obvirio.app.notifications.domain.comments

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.notifications.domain.Notification

/** The comments feed, page by page: All is the last page. */
sealed class GetCommentsNotificationsResult : Result {
    /**
     * isRefresh is taken from the request that started this load.
     */
    class Loading(val isRefresh: Boolean) : GetCommentsNotificationsResult()
    class Success(val notifications: List<Notification>, val page: Int) : GetCommentsNotificationsResult()
    class All(val notifications: List<Notification>, val page: Int) : GetCommentsNotificationsResult()
    class Error : GetCommentsNotificationsResult()
}

package ru.obvirio.app.notifications.domain.nocomments

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.notifications.domain.Notification

/** The feed of notifications other than comments, page by page: All is the last page. */
sealed class GetNoCommentsNotificationsResult : Result {
    class Loading(val isRefresh: Boolean) : GetNoCommentsNotificationsResult()
    class Success(val notifications: List<Notification>, val page: Int) : GetNoCommentsNotificationsResult()
    class All(val notifications: List<Notification>, val page: Int) : GetNoCommentsNotificationsResult()
    class Error : GetNoCommentsNotificationsResult()
}

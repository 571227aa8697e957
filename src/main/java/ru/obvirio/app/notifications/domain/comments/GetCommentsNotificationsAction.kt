/*
 * Wraps the page request; its isRefresh also labels the Loading item.
 */
package ru.obvirio.app.notifications.domain.comments

import ru.obvirio.app.notifications.data.requests.NotificationsRequest

class GetCommentsNotificationsAction(val request: NotificationsRequest)

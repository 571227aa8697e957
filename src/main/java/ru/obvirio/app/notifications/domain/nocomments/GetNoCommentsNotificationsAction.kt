/*
 * Holds the page request, whose isRefresh is echoed in Loading.
 */
package ru.obvirio.app.notifications.domain.nocomments

import ru.obvirio.app.notifications.data.requests.NotificationsRequest

class GetNoCommentsNotificationsAction(val request: NotificationsRequest)

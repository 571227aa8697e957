package ru.obvirio.app.notifications.data.requests

/** A feed page to load (from 1); a refresh starts the feed over. */
data class NotificationsRequest(val page: Int, val isRefresh: Boolean = false)

/*
 * Input for subscribing to one user by id, with a nullable source string.
 */
package ru.obvirio.app.notifications.domain.subscribeuser

data class SubscribeUserAction(
    val userId: Long,
    val source: String?
)

/*
 * Input for subscribing to several users by id, with a nullable source string.
 */
package ru.obvirio.app.notifications.domain.subscribeall

data class SubscribeAllAction(
    val ids: HashSet<Long>,
    val source: String?
)

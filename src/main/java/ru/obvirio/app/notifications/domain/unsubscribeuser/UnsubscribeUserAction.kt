/*
 * Input for unsubscribing from one user, identified only by id.
 */
package ru.obvirio.app.notifications.domain.unsubscribeuser

data class UnsubscribeUserAction(
    val userId: Long
)

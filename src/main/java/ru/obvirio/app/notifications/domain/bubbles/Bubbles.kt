package ru.obvirio.app.notifications.domain.bubbles

/** The counters of the notification screen. */
data class Bubbles(
    val all: Long,
    val unread: Long,
    val needAction: Long,
    val noComments: Long,
    val comments: Long,
    val sales: Long,
    val orders: Long,
    val products: Long,
    val offers: Long,
    val system: Long
)

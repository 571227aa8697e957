package ru.obvirio.app.main.domain

/**
 * Follows (subscribe = true) or unfollows a user.
 */
data class SubscribeAction(val userId: Long, val subscribe: Boolean)

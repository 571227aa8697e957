/*
 * Success echoes the requested state; Error keeps only the user id.
 */
package ru.obvirio.app.main.domain

import ru.obvirio.app.core.domain.model.Result

sealed class SubscribeResult : Result {

    data class Success(val userId: Long, val subscribed: Boolean) : SubscribeResult()

    data class Error(val userId: Long) : SubscribeResult()
}

package ru.obvirio.app.streamsales.domain

import com.google.gson.Gson
import ru.obvirio.app.bargain.domain.entities.Ban
import ru.obvirio.app.core.common.base.Result

/**
 * The text to show for a failed result: the server's human message when it sent one.
 */
fun Result<*>.errorMessage(): String = when (this) {
    is Result.Error -> data.error?.humanMessage ?: data.humanMessage ?: data.message
    is Result.Failure -> error?.message
    else -> null
}.orEmpty()

/**
 * The ban a BAN error carries in its error data.
 */
fun Result<*>.banReason(): Ban = Gson().let { it.fromJson(it.toJsonTree((this as Result.Error).data.error?.data), Ban::class.java) }

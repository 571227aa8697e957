/*
 * Sealed outcome with four cases: a typed payload, a status code with a throwable, a parsed error
 * body, or a network error.
 */
package ru.obvirio.app.core.common.base

import androidx.annotation.Keep

@Keep
sealed class Result<out T> {
    data class Success<out T>(
        val data: T,
    ) : Result<T>()

    data class Failure(
        val statusCode: Int?,
        val error: Throwable?,
    ) : Result<Nothing>()

    data class Error(
        val data: ApiErrorResponse,
    ) : Result<Nothing>()

    object NetworkError : Result<Nothing>()
}

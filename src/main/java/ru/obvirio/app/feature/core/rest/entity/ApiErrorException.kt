package ru.obvirio.app.feature.core.rest.entity

import java.io.IOException

/**
 * Thrown for a 4xx or 5xx answer, with the parsed error and the raw body.
 */
class ApiErrorException(
    val code: String?,
    val apiError: ApiError,
    val httpCode: Int,
    val content: String?
) : IOException("HTTP $httpCode: ${apiError.message ?: code}")

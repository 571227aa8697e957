package ru.obvirio.app.feature.core.rest.impl.okhttp.errors

/**
 * The error body the API sends with a 4xx or 5xx answer; every field may be missing.
 */
class ApiErrorResponse(
    val code: String? = null,
    val message: String? = null,
    val errors: List<String>? = null
)

/*
 * Holds an API error: a code, a message and an error list, each nullable.
 */
package ru.obvirio.app.feature.core.rest.entity

data class ApiError(
    val code: String?,
    val message: String?,
    val errors: List<String>?
)

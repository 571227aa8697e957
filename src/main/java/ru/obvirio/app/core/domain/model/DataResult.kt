package ru.obvirio.app.core.domain.model

/**
 * Outcome of a blocking repository call: the data, an error text, or field validation messages
 * keyed by field name.
 */
sealed class DataResult<out T> {
    class Success<out T>(val data: T) : DataResult<T>()
    class Error(val errorMessage: String) : DataResult<Nothing>()
    class ValidationError(val errors: Map<String, String>) : DataResult<Nothing>()
}

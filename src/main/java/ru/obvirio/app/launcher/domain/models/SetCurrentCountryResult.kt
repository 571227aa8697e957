/*
 * Four outcomes of setting the current country: success, an error with optional message, no
 * connection, or unknown failure.
 */
package ru.obvirio.app.launcher.domain.models

sealed interface SetCurrentCountryResult {
    data object Success : SetCurrentCountryResult

    data class Error(val message: String?) : SetCurrentCountryResult

    data object NoInternetConnection : SetCurrentCountryResult

    data object UnknownException : SetCurrentCountryResult
}

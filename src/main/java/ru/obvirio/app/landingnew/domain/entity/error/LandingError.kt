/*
 * Closed set of landing error cases; only SomethingWentWrongError carries data, a nullable
 * message.
 */
package ru.obvirio.app.landingnew.domain.entity.error

sealed class LandingError {
    data class SomethingWentWrongError(val message: String?): LandingError()
    object NetworkError: LandingError()
    object PermissionDenyError: LandingError()

}

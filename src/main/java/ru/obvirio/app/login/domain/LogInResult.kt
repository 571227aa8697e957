package ru.obvirio.app.login.domain

import ru.obvirio.app.core.domain.model.Result

/**
 * The outcome of signing in. Success carries the account id, which is kept as the session's user.
 */
sealed class LogInResult : Result {

    object Loading : LogInResult()

    class Success(val token: String) : LogInResult()

    /** The server's message, or null when it sent none. */
    class Error(val message: String?) : LogInResult()

    class BanError(
        val timeToEndBan: Long,
        val banType: String,
        val title: String,
        val description: String
    ) : LogInResult()
}

package ru.obvirio.app.auth.domain

import io.reactivex.Observable
import ru.obvirio.app.login.domain.LogInResult
import ru.obvirio.app.passwordreset.domain.ResetResult
import ru.obvirio.app.register.domain.RegisterAction
import ru.obvirio.app.register.domain.RegisterResult

interface AuthRepository {

    /** Signs in; on success the login, password and account id are kept for the silent re-login. */
    fun logIn(login: String, password: String): Observable<LogInResult>

    /** Creates the account and signs it in. */
    fun register(action: RegisterAction): Observable<RegisterResult>

    /** Asks the server to mail a password-reset link. */
    fun resetPassword(email: String): Observable<ResetResult>
}

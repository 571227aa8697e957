/*
 * Sends the password change and turns its outcome into a ChangePasswordResult. On success it
 * stores the new password in AccountManager. On failure it pulls the server's message out of the
 * failed response.
 */
package ru.obvirio.app.passwordchange.data

import com.google.gson.JsonParser
import io.reactivex.Observable
import retrofit2.HttpException
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.passwordchange.domain.PasswordChangeRepository
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordAction
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordResult

/** On success the new password replaces the kept one, so the silent re-login still works. */
class PasswordChangeRepositoryImpl(
    private val api: PasswordChangeApi,
    private val accountManager: AccountManager
) : PasswordChangeRepository {

    override fun changePassword(action: ChangePasswordAction): Observable<ChangePasswordResult> =
        api.changePassword(PasswordChangeApi.ChangePasswordRequest(action.oldPassword, action.newPassword))
            .map<ChangePasswordResult> {
                // With no stored login, nothing is saved, yet the result is still Success.
                accountManager.login()?.let { login ->
                    accountManager.saveAccount(login, action.newPassword, accountManager.accountUserId.toString())
                }
                // Any error from the request, or from saving the account above, becomes Error
                // through onErrorReturn, so the stream never ends with onError.
                ChangePasswordResult.Success
            }
            .onErrorReturn { ChangePasswordResult.Error(serverMessage(it)) }

    /**
     * Returns the message field of the error body. It returns null for non-HTTP errors, an empty
     * body or any parse failure: {"message":"Wrong password"} gives Wrong password, while plain
     * text gives null.
     */
    private fun serverMessage(error: Throwable): String? =
        (error as? HttpException)?.response()?.errorBody()?.let { body ->
            runCatching { JsonParser.parseString(body.string()).asJsonObject.get("message").asString }.getOrNull()
        }
}

/*
 * Turns the auth client's raw answers into LogInResult, RegisterResult and ResetResult. A
 * successful login or registration reads the account id from the body and saves it in the account
 * manager together with the login and password. Error bodies are read as JSON. Each chain ends in
 * onErrorReturn, so a network failure, or a body that cannot be read, reaches subscribers as an
 * Error result rather than as onError.
 */
package ru.obvirio.app.auth.data

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import ru.obvirio.app.auth.domain.AuthRepository
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.login.domain.LogInResult
import ru.obvirio.app.passwordreset.data.ResetRequest
import ru.obvirio.app.passwordreset.domain.ResetResult
import ru.obvirio.app.register.data.RegistrationRequest
import ru.obvirio.app.register.domain.RegisterAction
import ru.obvirio.app.register.domain.RegisterResult

class AuthRepositoryImpl(
    private val authClient: AuthClient,
    val accountManager: AccountManager
) : AuthRepository {

    /**
     * Only a Success result saves the account. The value kept as its token is the id that
     * toLogInResult read from the body.
     */
    override fun logIn(login: String, password: String): Observable<LogInResult> =
        authClient.api.logIn(login, password)
            .map { response -> toLogInResult(response) }
            .doOnNext { result ->
                if (result is LogInResult.Success) accountManager.saveAccount(login, password, result.token)
            }
            .onErrorReturn { LogInResult.Error(it.message) }

    override fun register(action: RegisterAction): Observable<RegisterResult> =
        authClient.api.register(
            RegistrationRequest(action.agreement, action.email, action.password, action.username, null)
        )
            .map { response ->
                if (response.isSuccessful) {
                    // The server has signed the new account in; it is kept like a login.
                    accountManager.saveAccount(action.login, action.password, accountId(response.body()!!))
                    RegisterResult.Success
                } else {
                    RegisterResult.Error(errorText(response.errorBody(), "Ошибка"))
                }
            }
            .onErrorReturn { RegisterResult.Error(it.message ?: "Ошибка") }

    /**
     * Any answer that the call adapter delivers counts as success, and its body is never read. An
     * HTTP error status arrives as an error and becomes ResetResult.Error.
     */
    override fun resetPassword(email: String): Observable<ResetResult> =
        authClient.api.resetPassword(ResetRequest(email))
            .map<ResetResult> { ResetResult.Success() }
            .onErrorReturn { ResetResult.Error(it.message) }

    /**
     * A 401 whose body is {"data":{"banType":…}} gives BanError. Any other failure gives Error
     * with the top-level message, or Error with null when the body is not JSON or has no message.
     */
    private fun toLogInResult(response: Response<ResponseBody>): LogInResult {
        if (response.isSuccessful) return LogInResult.Success(accountId(response.body()!!))
        val json = parse(response.errorBody())
        val ban = json?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
        // All three conditions must hold. The four ban fields are then read without checks, and a
        // missing one throws inside map, where onErrorReturn turns it into an Error.
        if (response.code() == 401 && ban != null && ban.has("banType")) {
            return LogInResult.BanError(
                ban.get("timeToEndBan").asLong,
                ban.get("banType").asString,
                ban.get("title").asString,
                ban.get("description").asString
            )
        }
        return LogInResult.Error(json?.get("message")?.takeIf { it.isJsonPrimitive }?.asString)
    }

    /**
     * Expects a body of the form {"data":{"id":…}}. Calling string() consumes the body, so it can
     * be read only once.
     */
    private fun accountId(body: ResponseBody): String =
        JsonParser.parseString(body.string()).asJsonObject.get("data").asJsonObject.get("id").asString

    /**
     * A null body, text that is not JSON, or JSON that is not an object all give null.
     */
    private fun parse(body: ResponseBody?): JsonObject? =
        runCatching { JsonParser.parseString(body!!.string()).asJsonObject }.getOrNull()

    /** The values of "errorData" joined with ", ", else "message", else the fallback. */
    private fun errorText(body: ResponseBody?, fallback: String): String {
        val json = parse(body) ?: return fallback
        val data = json.get("errorData")?.takeIf { it.isJsonObject }?.asJsonObject
        // For example, {"errorData":{"email":"taken","password":"too short"}} gives "taken, too
        // short". An empty errorData object falls through to message.
        if (data != null && data.size() > 0) return data.entrySet().joinToString(", ") { it.value.asString }
        return json.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: fallback
    }
}

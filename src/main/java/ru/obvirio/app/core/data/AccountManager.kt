package ru.obvirio.app.core.data

import android.content.Context
import androidx.core.content.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in account: its login and password (kept for the silent re-login on a 403) and the
 * user's id, stored in the "account" preferences file.
 */
class AccountManager(context: Context) {

    private val preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE)

    private val authorized = MutableStateFlow(isAuthorized())

    fun isAuthorized(): Boolean = preferences.getString(USER_ID_KEY, null) != null

    /** Emits whether an account is signed in, now and on every change. */
    fun authorizedFlow(): Flow<Boolean> = authorized

    fun login(): String? = preferences.getString(LOGIN_KEY, null)

    fun password(): String? = preferences.getString(PASSWORD_KEY, null)

    /** The signed-in user's id, 0 when nobody is signed in. */
    val accountUserId: Long
        get() = preferences.getString(USER_ID_KEY, null)?.toLongOrNull() ?: 0L

    fun saveAccount(login: String, password: String, userId: String) {
        preferences.edit(commit = true) {
            putString(LOGIN_KEY, login)
            putString(PASSWORD_KEY, password)
            putString(USER_ID_KEY, userId)
        }
        authorized.value = true
    }

    fun logout() {
        preferences.edit(commit = true) { clear() }
        authorized.value = false
    }

    fun getUserAgent(): String = System.getProperty("http.agent") ?: "okhttp/ru.obvirio.app.android"

    private companion object {
        const val LOGIN_KEY = "LOGIN"
        const val PASSWORD_KEY = "PASSWORD"
        const val USER_ID_KEY = "USER_ID"
    }
}

package ru.obvirio.app.core.data

import timber.log.Timber

/**
 * Told how a silent sign-in with the stored credentials went: kind 0 gets what the sign-in
 * emitted (the account is already stored by then), any other kind gets the failure, which leaves
 * the stored credentials for the next try.
 */
class AccountManagerCallback(private val manager: AccountManager, private val kind: Int) : (Any?) -> Any {

    override fun invoke(result: Any?): Any {
        when (kind) {
            0 -> Timber.d("signed in again as ${manager.login()}")
            else -> Timber.e(result as? Throwable, "signing in again failed")
        }
        return Unit
    }
}

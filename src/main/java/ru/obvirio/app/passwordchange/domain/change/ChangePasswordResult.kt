/*
 * Outcomes of a password change; the message in Error is null when the server gave none.
 */
package ru.obvirio.app.passwordchange.domain.change

import ru.obvirio.app.core.domain.model.Result

sealed class ChangePasswordResult : Result {

    object Loading : ChangePasswordResult()

    object Success : ChangePasswordResult()

    class Error(val message: String?) : ChangePasswordResult()
}

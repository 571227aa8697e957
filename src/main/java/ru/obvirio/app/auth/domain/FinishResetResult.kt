/*
 * The outcome of setting a new password: success, or an error with an optional message.
 */
package ru.obvirio.app.auth.domain

import ru.obvirio.app.core.domain.model.Result

sealed class FinishResetResult : Result {

    object Success : FinishResetResult()

    class Error(val message: String?) : FinishResetResult()
}

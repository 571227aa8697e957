/*
 * A password reset's outcome: success, or an error with a nullable message.
 */
package ru.obvirio.app.passwordreset.domain

import ru.obvirio.app.core.domain.model.Result

sealed class ResetResult : Result {

    class Success : ResetResult()

    class Error(val message: String?) : ResetResult()
}

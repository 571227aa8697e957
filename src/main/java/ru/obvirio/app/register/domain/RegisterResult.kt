/*
 * The outcomes of a registration attempt. RegisterMapper.reduceState folds each one into the
 * screen State: Loading, Success, an Error with its message, or per-field validation flags.
 */
package ru.obvirio.app.register.domain

import ru.obvirio.app.core.domain.model.Result

sealed class RegisterResult : Result {

    object Loading : RegisterResult()

    object Success : RegisterResult()

    class Error(val message: String) : RegisterResult()

    /** Which of the fields failed the check before sending. */
    class NotValidParameter(
        val username: Boolean,
        val email: Boolean,
        val password: Boolean,
        val confirmPassword: Boolean
    ) : RegisterResult()
}

/*
 * Events, state and the four phases of the password change screen: Idle, Loading, Success, and
 * Error with an optional message.
 */
package ru.obvirio.app.passwordchange.presentation

interface PasswordChangeContract {

    sealed class Event {
        class ChangePassword(val oldPassword: String, val newPassword: String) : Event()

        object ResetState : Event()
    }

    data class State(val passwordChangeState: PasswordChangeState)

    sealed class PasswordChangeState {
        object Idle : PasswordChangeState()
        object Loading : PasswordChangeState()
        object Success : PasswordChangeState()
        class Error(val message: String?) : PasswordChangeState()
    }
}

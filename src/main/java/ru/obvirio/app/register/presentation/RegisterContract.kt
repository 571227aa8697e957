/*
 * Event and State types shared by RegisterFragment, RegisterPresenter and RegisterMapper. The
 * mapper copies the four fields of Register unchanged into a RegisterAction.
 */
package ru.obvirio.app.register.presentation

interface RegisterContract {

    sealed class Event {
        class Register(
            val username: String,
            val password: String,
            val email: String,
            val agreement: Boolean
        ) : Event()

        /** A press whose form did not pass the check: nothing is sent. */
        object Stub : Event()
    }

    /**
     * No field has a default, so the code that builds the first State must give all eleven. After
     * that the mapper only derives new values with copy().
     */
    data class State(
        val isLoading: Boolean,
        val isSuccess: Boolean,
        val isError: Boolean,
        val isUsernameNotValid: Boolean,
        val isEmailNotValid: Boolean,
        val isPasswordNotValid: Boolean,
        val isConfirmPasswordNotValid: Boolean,
        val isAgreementNotAccepted: Boolean,
        val isRetry: Boolean,
        val errorMessage: String?,
        val email: String?
    )
}

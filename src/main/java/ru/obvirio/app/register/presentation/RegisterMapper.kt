/*
 * Turns Register events into domain actions. It folds each RegisterResult into the previous State
 * with copy(), changing only the flags that the result concerns.
 */
package ru.obvirio.app.register.presentation

import ru.obvirio.app.register.domain.RegisterAction
import ru.obvirio.app.register.domain.RegisterResult

class RegisterMapper {

    fun toAction(event: RegisterContract.Event.Register): RegisterAction =
        RegisterAction(event.username, event.password, event.email, event.agreement)

    /**
     * The result parameter is typed Any, and any value that is not a known RegisterResult returns
     * the same State.
     */
    fun reduceState(state: RegisterContract.State, result: Any): RegisterContract.State = when (result) {
        // Loading clears an old error but keeps isSuccess and the field-validity flags as they
        // were.
        RegisterResult.Loading -> state.copy(isLoading = true, isError = false, errorMessage = null)
        RegisterResult.Success -> state.copy(isLoading = false, isSuccess = true)
        is RegisterResult.Error -> state.copy(isLoading = false, isError = true, isRetry = true, errorMessage = result.message)
        is RegisterResult.NotValidParameter -> state.copy(
            isLoading = false,
            isUsernameNotValid = result.username,
            isEmailNotValid = result.email,
            isPasswordNotValid = result.password,
            isConfirmPasswordNotValid = result.confirmPassword
        )
        else -> state
    }
}

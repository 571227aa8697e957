/*
 * Maps password events to actions and folds results into the screen state.
 */
package ru.obvirio.app.passwordchange.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.passwordchange.di.PerPasswordChange
import ru.obvirio.app.passwordchange.domain.ResetStateResult
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordAction
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordResult
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract.PasswordChangeState

@PerPasswordChange
class PasswordChangeMapper {

    /**
     * Copies both passwords unchanged; no validation happens here.
     */
    fun toAction(event: PasswordChangeContract.Event.ChangePassword) =
        ChangePasswordAction(event.oldPassword, event.newPassword)

    /**
     * Each ChangePasswordResult sets the matching phase, ResetStateResult returns to Idle, and any
     * other result leaves the state unchanged. For example, Loading followed by Error(null) gives
     * Loading, then Error with no message.
     */
    fun reduceState(state: PasswordChangeContract.State, result: Result): PasswordChangeContract.State = when (result) {
        ChangePasswordResult.Loading -> state.copy(passwordChangeState = PasswordChangeState.Loading)
        ChangePasswordResult.Success -> state.copy(passwordChangeState = PasswordChangeState.Success)
        is ChangePasswordResult.Error -> state.copy(passwordChangeState = PasswordChangeState.Error(result.message))
        ResetStateResult -> state.copy(passwordChangeState = PasswordChangeState.Idle)
        else -> state
    }
}

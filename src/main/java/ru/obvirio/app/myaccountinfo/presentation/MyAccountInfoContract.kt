/*
 * Defines the state and events passed between the account screen and its presenter. State holds
 * three separate sub-states (loading the account, saving edits, deleting the account), so each can
 * change without resetting the others. Events ask to load data, save an update request, delete the
 * account, or clear the update result.
 */
package ru.obvirio.app.myaccountinfo.presentation

import ru.obvirio.app.myaccountinfo.data.UpdateAccountRequest
import ru.obvirio.app.myaccountinfo.domain.model.MyAccountInfo

interface MyAccountInfoContract {
    /**
     * A fresh State starts in loading with both actions idle, which matches the GetData event the
     * fragment sends first.
     */
    data class State(
        val accountDataState: AccountDataState = AccountDataState.Loading,
        val updateState: UpdateState = UpdateState.Idle,
        val deleteAccountState: DeleteAccountState = DeleteAccountState.Idle
    )

    sealed class Event {
        object GetData : Event()

        object DeleteAccount : Event()
        object ResetUpdateState : Event()

        data class UpdateData(
            val updateAccountRequest: UpdateAccountRequest
        ) : Event()
    }

    sealed class AccountDataState {
        object Loading : AccountDataState()
        class Success(val accountInfo: MyAccountInfo) : AccountDataState()
        object Error : AccountDataState()
    }

    sealed class UpdateState {
        object Idle : UpdateState()
        object Loading : UpdateState()
        object Success : UpdateState()
        data class Error(val error: String) : UpdateState()
    }

    sealed class DeleteAccountState {
        object Idle : DeleteAccountState()
        object Loading : DeleteAccountState()
        object Success : DeleteAccountState()
        class Error(val message: String) : DeleteAccountState()
    }
}

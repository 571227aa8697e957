/*
 * Folds each domain Result of the account screen into a new State by copy, changing only the
 * sub-state that the result belongs to: delete, account data or update. Any other result type
 * returns the previous state unchanged, so the reducer can receive results of every type without
 * failing.
 */
package ru.obvirio.app.myaccountinfo.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountResult
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataResult
import ru.obvirio.app.myaccountinfo.domain.model.MyAccountInfo
import ru.obvirio.app.myaccountinfo.domain.update.ResetUpdateResult
import ru.obvirio.app.myaccountinfo.domain.update.UpdateResult

class StateReducerFunction(private val mapper: MyAccountInfoMapper):
    (MyAccountInfoContract.State, Result) -> MyAccountInfoContract.State {

    override fun invoke(previousState: MyAccountInfoContract.State, result: Result): MyAccountInfoContract.State {
        // Loading, Success and Error of each use case map one to one onto their sub-state, and
        // ResetUpdateResult sets updateState back to Idle.
        return when (result) {
            // DeleteAccount
            is DeleteAccountResult.Success -> previousState.copy(
                deleteAccountState = MyAccountInfoContract.DeleteAccountState.Success
            )
            is DeleteAccountResult.Error -> previousState.copy(
                deleteAccountState = MyAccountInfoContract.DeleteAccountState.Error(result.message)
            )
            is DeleteAccountResult.Loading -> previousState.copy(
                deleteAccountState = MyAccountInfoContract.DeleteAccountState.Loading
            )
            // GetData
            is GetDataResult.Success -> previousState.copy(
                accountDataState = MyAccountInfoContract.AccountDataState.Success(result.accountInfo)
            )
            is GetDataResult.Error -> previousState.copy(
                accountDataState = MyAccountInfoContract.AccountDataState.Error
            )
            is GetDataResult.Loading -> previousState.copy(
                accountDataState = MyAccountInfoContract.AccountDataState.Loading
            )
            // Update
            is UpdateResult.Success -> {
                // Обновляем данные аккаунта после успешного обновления
                val currentData = (previousState.accountDataState as MyAccountInfoContract.AccountDataState.Success).accountInfo
                // The saved values are merged into the loaded account, and each null field of the
                // result keeps its current value. For example, nickname "ann" with phone null
                // gives the new nickname and the old phone, while email is always kept. The cast
                // above requires accountDataState to be Success when an update succeeds; otherwise
                // the cast throws.
                previousState.copy(
                    updateState = MyAccountInfoContract.UpdateState.Success,
                    accountDataState = MyAccountInfoContract.AccountDataState.Success(
                        MyAccountInfo(
                            nickname = result.nickname ?: currentData.nickname,
                            email = currentData.email,
                            phone = result.phone ?: currentData.phone,
                            date = result.birthDate ?: currentData.date
                        )
                    )
                )
            }
            is UpdateResult.Error -> previousState.copy(
                updateState = MyAccountInfoContract.UpdateState.Error(result.error)
            )
            is UpdateResult.Loading -> previousState.copy(
                updateState = MyAccountInfoContract.UpdateState.Loading
            )
            is ResetUpdateResult -> previousState.copy(
                updateState = MyAccountInfoContract.UpdateState.Idle
            )
            else -> previousState
        }
    }
}

/*
 * Connects the screen's contract to the domain. There is one toAction overload per event type,
 * each building the matching action field by field. reduceState returns a copy of the State in
 * which only the part a result belongs to is replaced, so one running operation does not clear the
 * status of another.
 */
package ru.obvirio.app.accountaddress.presentation

import ru.obvirio.app.accountaddress.di.PerAccountAddress
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressAction
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressResult
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressAction
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressResult
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressAction
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressResult

/**
 * Scoped to the account-address component, and it holds no state: it turns events into actions
 * and folds results into the state.
 */
@PerAccountAddress
class AccountAddressMapper {

    /**
     * Only the id is needed to load an address.
     */
    fun toAction(event: AccountAddressContract.Event.GetAddress) = GetAddressAction(event.addressId)

    /**
     * Arguments are passed by position, so they must stay in the action constructor's order. A
     * null addressId, meaning a new address, passes through unchanged.
     */
    fun toAction(event: AccountAddressContract.Event.UpdateAddress) = UpdateAddressAction(
        event.addressId, event.lastName, event.firstName, event.middleName, event.phone,
        event.region, event.city, event.street, event.house, event.apt
    )

    fun toAction(event: AccountAddressContract.Event.DeleteAddress) = DeleteAddressAction(event.addressId)

    /** Each result changes only its own part of the state; other results leave it as it is. */
    fun reduceState(state: AccountAddressContract.State, result: Any): AccountAddressContract.State =
        when (result) {
            // Loading and Error are matched by equality, as single objects, while Success needs is
            // because each instance carries its own fields. For example, a State with addressState
            // Loading and a GetAddressResult.Success becomes a copy with addressState Success and
            // the save and delete parts untouched.
            GetAddressResult.Loading -> state.copy(addressState = AccountAddressContract.AccountAddressState.Loading)
            GetAddressResult.Error -> state.copy(addressState = AccountAddressContract.AccountAddressState.Error)
            is GetAddressResult.Success -> state.copy(
                addressState = AccountAddressContract.AccountAddressState.Success(
                    result.lastName, result.firstName, result.middleName, result.phone, result.region,
                    result.city, result.street, result.house, result.apt
                )
            )
            // The fields returned on success are dropped, and only the status reaches the screen.
            UpdateAddressResult.Loading -> state.copy(updateState = AccountAddressContract.UpdateState.Loading)
            is UpdateAddressResult.Success -> state.copy(updateState = AccountAddressContract.UpdateState.Success)
            is UpdateAddressResult.Error -> state.copy(updateState = AccountAddressContract.UpdateState.Error(result.message))
            // Delete results go into deleteState using the same UpdateState values, so a failed
            // delete and a failed save are reported in separate parts.
            DeleteAddressResult.Loading -> state.copy(deleteState = AccountAddressContract.UpdateState.Loading)
            DeleteAddressResult.Success -> state.copy(deleteState = AccountAddressContract.UpdateState.Success)
            is DeleteAddressResult.Error -> state.copy(deleteState = AccountAddressContract.UpdateState.Error(result.message))
            else -> state
        }
}

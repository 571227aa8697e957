/*
 * Folds each Result into a new address menu State by copying the previous state rather than
 * mutating it. Results that load a list come from three sources and replace the list state
 * outright. Selection results re-mark which item is selected, and a delete result drops items by
 * id. Any result not matched here returns the old state unchanged.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressResult
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureResult
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureListWithSelectedResult
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListResult
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedResult
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressResult
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressResult
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressResult
import ru.obvirio.app.core.domain.model.Result

internal class AddressMenuStateReducer(
    private val mapper: AddressMenuMapper
) : (AddressMenuContract.State, Result) -> AddressMenuContract.State {

    override fun invoke(state: AddressMenuContract.State, result: Result): AddressMenuContract.State {
        return when (result) {
            is GetAddressListResult.Success -> state.copy(addressListState = AddressMenuContract.State.AddressListState.Success(result.list))
            // These cases are matched by equality rather than by type; the other list sources use
            // is checks instead.
            GetAddressListResult.Loading -> state.copy(addressListState = AddressMenuContract.State.AddressListState.Loading)
            GetAddressListResult.Error -> state.copy(addressListState = AddressMenuContract.State.AddressListState.Error)
            is DepartureListWithSelectedResult.Success -> state.copy(addressListState = AddressMenuContract.State.AddressListState.Success(result.list))
            is DepartureListWithSelectedResult.Loading -> state.copy(addressListState = AddressMenuContract.State.AddressListState.Loading)
            is DepartureListWithSelectedResult.Error -> state.copy(addressListState = AddressMenuContract.State.AddressListState.Error)
            is GetPublicationSelectedResult.Success -> state.copy(addressListState = AddressMenuContract.State.AddressListState.Success(result.list))
            is GetPublicationSelectedResult.Loading -> state.copy(addressListState = AddressMenuContract.State.AddressListState.Loading)
            is GetPublicationSelectedResult.Error -> state.copy(addressListState = AddressMenuContract.State.AddressListState.Error)
            is SelectAddressResult.Success -> {
                // Precondition: the list state must be Success. If it is Loading or Error, this
                // cast throws ClassCastException and the result is not reduced.
                val addressesList = (state.addressListState as AddressMenuContract.State.AddressListState.Success).addressList
                // Every item whose id equals the result id is selected and all others are
                // deselected. For ids [1, 2, 3] and addressId 2, the flags become false, true,
                // false, and an unknown id leaves none selected.
                val updatedAddressList = addressesList.map { addressItem ->
                    addressItem.withSelection(addressItem.id == result.addressId)
                }
                // The updated list goes through Success.of rather than the constructor used for
                // freshly loaded lists.
                state.copy(addressListState = AddressMenuContract.State.AddressListState.Success.of(updatedAddressList))
            }
            is DeleteAddressResult.Success -> {
                // Same Success precondition as the selection branches.
                val addresses = (state.addressListState as AddressMenuContract.State.AddressListState.Success).addressList
                val addressList = ArrayList<AddressMenuItem>()
                // Builds a new list in the original order. For ids [1, 2, 3] and addressId 2, the
                // result is [1, 3]; an absent id yields an equal copy, and every item sharing the
                // id is removed.
                addresses.forEach {
                    if (it.id != result.addressId) {
                        addressList.add(it)
                    }
                }
                state.copy(addressListState = AddressMenuContract.State.AddressListState.Success.of(addressList))
            }
            is SelectAddressDepartureResult.Success -> {
                // Departure selection applies the same single-selection rule and the same cast as
                // SelectAddressResult.
                val addressesList = (state.addressListState as AddressMenuContract.State.AddressListState.Success).addressList
                val updatedAddressList = addressesList.map { addressItem ->
                    addressItem.withSelection(addressItem.id == result.addressId)
                }
                state.copy(addressListState = AddressMenuContract.State.AddressListState.Success.of(updatedAddressList))
            }
            is SelectPublicationAddressResult.Success -> {
                // Publication selection follows the same rule and cast.
                val addressesList = (state.addressListState as AddressMenuContract.State.AddressListState.Success).addressList
                val updatedAddressList = addressesList.map { addressItem ->
                    addressItem.withSelection(addressItem.id == result.addressId)
                }
                state.copy(addressListState = AddressMenuContract.State.AddressListState.Success.of(updatedAddressList))
            }
            is SelectUnfinishedAddressResult.Success -> {
                // Unfinished-address selection follows the same rule and cast.
                val addressesList = (state.addressListState as AddressMenuContract.State.AddressListState.Success).addressList
                val updatedAddressList = addressesList.map { addressItem ->
                    addressItem.withSelection(addressItem.id == result.addressId)
                }
                state.copy(addressListState = AddressMenuContract.State.AddressListState.Success.of(updatedAddressList))
            }
            else -> state
        }
    }
}

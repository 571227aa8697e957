/*
 * Defines the events the address menu screen can send and the state it renders, in which the
 * address list is loading, loaded or failed.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.address.domain.entities.AddressContext

interface AddressMenuContract {

    sealed class Event {
        /**
         * Only GetAddressList is a data class; the other events compare by identity, so two events
         * with equal ids are not equal.
         */
        data class GetAddressList(val context: AddressContext) : Event()
        class GetDepartureListWithSelected(val addressId: Long) : Event()
        class SelectAddressDeparture(val addressId: Long, val departureId: Long) : Event()
        class GetPublicationSelected(val addressId: Long) : Event()
        class SelectPublicationAddress(val publicationId: Long, val addressId: Long) : Event()
        class SelectUnfinishedAddress(val addressId: Long, val accountId: Long) : Event()
        class DeleteAddress(val addressId: Long): Event()
        class SelectAddress(val addressId: Long) : Event()
    }

    data class State(val addressListState: AddressListState) {

        sealed class AddressListState {
            object Loading: AddressListState()

            data class Success(val addressList: List<AddressMenuItem>): AddressListState() {
                companion object {
                    /**
                     * Same as calling the Success constructor.
                     */
                    fun of(addressList: List<AddressMenuItem>) = Success(addressList)
                }
            }

            object Error : AddressListState()
        }
    }
}

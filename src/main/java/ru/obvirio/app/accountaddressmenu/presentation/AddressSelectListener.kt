/*
 * Turns the adapter's callbacks into actions on the menu fragment. Address taps push a select
 * event into its eventsSubject, edit and add open the form through navigateToAddress, and delete
 * pushes a delete event. The fragment's mode is read again on every tap.
 */
package ru.obvirio.app.accountaddressmenu.presentation

class AddressSelectListener(private val fragment: AddressMenuFragment) : AddressMenuAdapter.AddressMenuListener {
    override fun onAddressSelected(addressId: Long) {
        // The modes are checked in order: departure, publication, unfinished order, then plain
        // selection. With departure 5 and unfinished order 9 both set, a tap on address 3 sends
        // SelectAddressDeparture(3, 5).
        when {
            fragment.departureId != null -> fragment.eventsSubject.onNext(
                AddressMenuContract.Event.SelectAddressDeparture(
                    addressId,
                    fragment.departureId!!
                )
            )
            fragment.publicationId != null -> fragment.eventsSubject.onNext(
                AddressMenuContract.Event.SelectPublicationAddress(addressId,
                    fragment.publicationId!!
                )
            )
            fragment.unfinishedAddressId != null -> fragment.eventsSubject.onNext(
                AddressMenuContract.Event.SelectUnfinishedAddress(addressId,
                    fragment.unfinishedAddressId!!
                )
            )
            fragment.buyerContext -> fragment.eventsSubject.onNext(
                AddressMenuContract.Event.SelectAddress(addressId)
            )
            else -> fragment.eventsSubject.onNext(
                AddressMenuContract.Event.SelectAddress(addressId)
            )
        }
    }

    override fun onEditAddress(addressId: Long) {
        fragment.navigateToAddress(addressId)
    }

    override fun onDeleteAddress(addressId: Long) {
        fragment.eventsSubject.onNext(AddressMenuContract.Event.DeleteAddress(addressId))
    }

    /** A new address opens the same form with no address id (0). */
    override fun onAddAddressClick() {
        fragment.navigateToAddress(0L)
    }
}

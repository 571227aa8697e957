/*
 * Turns the select-address event into the domain select action, carrying over only the address id.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressAction

internal class SelectAddressEventMapper(
    private val mapper: AddressMenuMapper
): (AddressMenuContract.Event.SelectAddress) -> SelectAddressAction {

    override fun invoke(event: AddressMenuContract.Event.SelectAddress): SelectAddressAction {
        // The id is passed through unchanged.
        return SelectAddressAction(
            addressId = event.addressId
        )
    }
}

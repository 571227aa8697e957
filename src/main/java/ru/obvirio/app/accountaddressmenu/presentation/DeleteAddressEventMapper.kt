/*
 * Turns a delete-address event into the domain delete action, carrying over only the address id.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressAction

internal class DeleteAddressEventMapper(
    private val mapper: AddressMenuMapper
): (AddressMenuContract.Event.DeleteAddress) -> DeleteAddressAction{

    override fun invoke(event: AddressMenuContract.Event.DeleteAddress): DeleteAddressAction {
        // No checks are made; the id passes through as given.
        return DeleteAddressAction(
            addressId = event.addressId
        )
    }
}

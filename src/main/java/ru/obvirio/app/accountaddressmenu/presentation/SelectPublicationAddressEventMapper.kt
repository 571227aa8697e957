/*
 * Turns the publication-address selection event into its domain action.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressAction

internal class SelectPublicationAddressEventMapper(
    private val mapper: AddressMenuMapper
): (AddressMenuContract.Event.SelectPublicationAddress) -> SelectPublicationAddressAction {

    override fun invoke(event: AddressMenuContract.Event.SelectPublicationAddress): SelectPublicationAddressAction {
        // Both ids keep their names: publicationId and addressId are copied one-to-one.
        return SelectPublicationAddressAction(
            publicationId = event.publicationId,
            addressId = event.addressId
        )
    }
}

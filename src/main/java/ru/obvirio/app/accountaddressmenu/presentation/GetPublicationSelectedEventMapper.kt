/*
 * Turns the publication-selected event into its domain action.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedAction

internal class GetPublicationSelectedEventMapper(
    private val mapper: AddressMenuMapper
): (AddressMenuContract.Event.GetPublicationSelected) -> GetPublicationSelectedAction {

    override fun invoke(event: AddressMenuContract.Event.GetPublicationSelected): GetPublicationSelectedAction {
        // The event's addressId becomes the action's publicationId, and no other field is read.
        return GetPublicationSelectedAction(
            publicationId = event.addressId
        )
    }
}

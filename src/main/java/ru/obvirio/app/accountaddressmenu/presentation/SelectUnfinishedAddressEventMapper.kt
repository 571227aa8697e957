/*
 * Turns the unfinished-address selection event into its domain action.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressAction

internal class SelectUnfinishedAddressEventMapper(
    private val mapper: AddressMenuMapper
): (AddressMenuContract.Event.SelectUnfinishedAddress) -> SelectUnfinishedAddressAction {

    override fun invoke(event: AddressMenuContract.Event.SelectUnfinishedAddress): SelectUnfinishedAddressAction {
        // addressId and accountId are copied unchanged, by name, from the event to the action.
        return SelectUnfinishedAddressAction(
            addressId = event.addressId,
            accountId = event.accountId
        )
    }
}

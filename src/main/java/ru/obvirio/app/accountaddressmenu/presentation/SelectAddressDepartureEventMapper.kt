/*
 * Turns the departure-selection event into its domain action with two ids.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureAction

internal class SelectAddressDepartureEventMapper(
    private val mapper: AddressMenuMapper
): (AddressMenuContract.Event.SelectAddressDeparture) -> SelectAddressDepartureAction {

    override fun invoke(event: AddressMenuContract.Event.SelectAddressDeparture): SelectAddressDepartureAction {
        // addressId is copied as is, while the event's departureId is passed on as saleId.
        return SelectAddressDepartureAction(
            addressId = event.addressId,
            saleId = event.departureId
        )
    }
}

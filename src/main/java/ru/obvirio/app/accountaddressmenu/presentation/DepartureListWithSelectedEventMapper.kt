/*
 * Turns the departure-list event into its domain action.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureListWithSelectedAction

internal class DepartureListWithSelectedEventMapper(
    private val mapper: AddressMenuMapper
): (AddressMenuContract.Event.GetDepartureListWithSelected) -> DepartureListWithSelectedAction {

    override fun invoke(event: AddressMenuContract.Event.GetDepartureListWithSelected): DepartureListWithSelectedAction {
        // The event's addressId is passed on as the action's departureId, so the same value
        // changes name here.
        return DepartureListWithSelectedAction(
            departureId = event.addressId
        )
    }
}

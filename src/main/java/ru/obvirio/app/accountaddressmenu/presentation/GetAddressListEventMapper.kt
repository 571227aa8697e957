/*
 * Turns the address-list event into its domain action, carrying over only the event's context.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListAction

internal class GetAddressListEventMapper(
    private val mapper: AddressMenuMapper
): (AddressMenuContract.Event.GetAddressList) -> GetAddressListAction {

    override fun invoke(event: AddressMenuContract.Event.GetAddressList): GetAddressListAction {
        // The context is handed on as is; nothing else from the event reaches the action.
        return GetAddressListAction(
            context = event.context
        )
    }
}

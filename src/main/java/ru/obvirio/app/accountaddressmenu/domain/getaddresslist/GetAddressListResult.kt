/*
 * These are the states of an address list load; only Success carries the items.
 */
package ru.obvirio.app.accountaddressmenu.domain.getaddresslist

import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.core.domain.model.Result

sealed class GetAddressListResult : Result {

    object Loading : GetAddressListResult()

    /**
     * Success is a plain class, so two Success values compare by reference.
     */
    class Success(val list: List<AddressMenuItem>) : GetAddressListResult()

    object Error : GetAddressListResult()
}

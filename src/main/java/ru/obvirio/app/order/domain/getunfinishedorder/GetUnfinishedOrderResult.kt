/*
 * Outcome states for loading an unfinished order: a loading marker, an error with no details, or a
 * success whose order, address menu item and counterparty id may each be null.
 */
package ru.obvirio.app.order.domain.getunfinishedorder

import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.domain.model.Result

sealed class GetUnfinishedOrderResult: Result {
    object Loading: GetUnfinishedOrderResult()
    class Success(
            val order: Order?,
            val addressMenuItem: AddressMenuItem?,
            val counterpartyId: Long?
    ) : GetUnfinishedOrderResult()

    object Error: GetUnfinishedOrderResult()
}

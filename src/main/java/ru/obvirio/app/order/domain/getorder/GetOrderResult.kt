package ru.obvirio.app.order.domain.getorder

import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.domain.model.Result

/**
 * userId is the signed-in buyer's id, null when no user is stored.
 */
sealed class GetOrderResult : Result {
    class Success(
        val order: Order,
        val addressMenuItem: AddressMenuItem?,
        val userId: Long?
    ) : GetOrderResult()

    object Error : GetOrderResult()
}

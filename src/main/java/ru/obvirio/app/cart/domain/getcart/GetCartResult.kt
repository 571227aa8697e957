package ru.obvirio.app.cart.domain.getcart

import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.domain.model.Result

sealed class GetCartResult : Result {
    object Loading : GetCartResult()

    /**
     * The cart's groups, one order per seller.
     */
    class Success(val orders: List<Order>) : GetCartResult()

    object Error : GetCartResult()
}

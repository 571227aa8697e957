/*
 * Update stages without an item id; Success holds the refreshed orders that replace the cart list.
 */
package ru.obvirio.app.cart.domain.updateitem

import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.domain.model.Result

sealed class UpdateItemResult : Result {
    class Loading() : UpdateItemResult()
    class Success(val orders: List<Order>) : UpdateItemResult()
    class Error() : UpdateItemResult()
}

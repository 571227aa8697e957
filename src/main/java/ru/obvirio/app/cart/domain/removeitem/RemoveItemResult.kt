/*
 * Reports each stage of an item removal tagged with that item's id, so an error can name the item;
 * Success also carries the refreshed orders.
 */
package ru.obvirio.app.cart.domain.removeitem

import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.domain.model.Result

sealed class RemoveItemResult(val itemId: Long) : Result {
    class Loading(itemId: Long) : RemoveItemResult(itemId)
    class Success(val orders: List<Order>, itemId: Long) : RemoveItemResult(itemId)
    class Error(itemId: Long) : RemoveItemResult(itemId)
}

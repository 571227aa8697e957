/*
 * States of an order detail request: Loading, then either Success carrying the mapped OrderItem or
 * Error.
 */
package ru.obvirio.app.accountorder.domain.getorder

import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.core.domain.model.Result

sealed class GetOrderDetailResult : Result {

    object Loading : GetOrderDetailResult()

    class Success(val order: OrderItem) : GetOrderDetailResult()

    object Error : GetOrderDetailResult()
}

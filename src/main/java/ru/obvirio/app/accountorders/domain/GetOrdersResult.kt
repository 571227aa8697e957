package ru.obvirio.app.accountorders.domain

import ru.obvirio.app.core.domain.model.Result

sealed class GetOrdersResult : Result {

    object Loading : GetOrdersResult()

    /** A page with more to come. */
    class Success(val orders: List<OrderItem>) : GetOrdersResult()

    /** The last page. */
    class All(val orders: List<OrderItem>) : GetOrdersResult()

    object Error : GetOrdersResult()

    object Unauthorized : GetOrdersResult()
}

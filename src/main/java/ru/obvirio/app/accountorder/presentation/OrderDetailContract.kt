/*
 * Contract of the order detail screen. Two events load an order or its documents by order id.
 * State holds the order as Loading, Error or Success, with the documents kept beside it and empty
 * by default.
 */
package ru.obvirio.app.accountorder.presentation

import ru.obvirio.app.accountorder.domain.OrderDocument
import ru.obvirio.app.accountorders.domain.OrderItem

interface OrderDetailContract {

    sealed class Event {
        class GetOrderDetails(val orderId: Long) : Event()

        class GetDocuments(val orderId: Long) : Event()
    }

    data class State(
        val orderState: OrderState = OrderState.Loading,
        val documents: List<OrderDocument> = emptyList()
    ) {
        sealed class OrderState {
            object Loading : OrderState()

            object Error : OrderState()

            class Success(val order: OrderItem) : OrderState()
        }
    }
}

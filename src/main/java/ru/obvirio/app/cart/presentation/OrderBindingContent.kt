/*
 * Wraps an order so that its composable Content draws the order's duties and currency through
 * OrderDuties inside the Material theme.
 */
package ru.obvirio.app.cart.presentation

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.order.presentation.OrderDuties

class OrderBindingContent(private val order: Order) {

    @Composable
    fun Content() {
        MaterialTheme {
            OrderDuties(order.duties, order.currency)
        }
    }
}

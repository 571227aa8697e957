/*
 * Renders an order's duties with the order's currency inside a MaterialTheme that is given no
 * arguments.
 */
package ru.obvirio.app.cart.presentation

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.order.presentation.OrderDuties

@Composable
internal fun OrderThemedDuties(order: Order) {
    MaterialTheme {
        OrderDuties(order.duties, order.currency)
    }
}

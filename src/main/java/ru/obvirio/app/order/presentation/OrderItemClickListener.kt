package ru.obvirio.app.order.presentation

import ru.obvirio.app.cart.domain.model.Order

/** A tap on one of the checkout's items shows all its items with their seller. */
class OrderItemClickListener(private val kind: Int, private val fragment: OrderFragment) : (Order.OrderItem) -> Unit {
    override fun invoke(item: Order.OrderItem) {
        fragment.bottomItemDialog.show()
    }
}

package ru.obvirio.app.accountorder.presentation

import ru.obvirio.app.accountorders.domain.OrderItem

/**
 * The order a detail screen shows, for the actions of its status rows.
 */
internal class OrderDetailFragmentShowSuccess(
    val orderItem: OrderItem,
    val fragment: OrderDetailFragment
)

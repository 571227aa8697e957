package ru.obvirio.app.cart.presentation

import ru.obvirio.app.cart.domain.model.Order

/**
 * The actions on an item of a cart order's row; clickedId is the order the row belongs to.
 */
interface NewCartFragmentClickListener {

    fun onCartProductClick(item: Order.OrderItem, clickedId: Long)

    fun onWishlistClicked(item: Order.OrderItem, clickedId: Long)

    fun onChooseSizeClick(item: Order.OrderItem)

    fun onChooseCountClick(item: Order.OrderItem, quantity: Int)

    fun onEditClick(item: Order.OrderItem)

    fun onDeleteSwipe(item: Order.OrderItem)

    /** The order's info links (delivery, expertise, packing); rows without them ignore these. */
    fun onDeliveryDetailsClick() {}

    fun onExpertiseDetailsClick() {}

    fun onPackingDetailsClick() {}
}

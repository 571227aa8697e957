package ru.obvirio.app.cart.presentation

import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.publicationinformation.domain.ProSizeItem

/**
 * What the cart's rows ask of the screen: change an item's count or size, remove it or move it to
 * the wishlist, open a product, a seller or the checkout, and the info dialogs.
 */
interface CartItemClickListener {

    fun onSizeSelected(count: Int, size: List<ProSizeItem>, itemId: Long, orderId: Long)

    fun onSizeTypeSelected(sizeType: String, size: List<ProSizeItem>, itemId: Long, orderId: Long)

    fun onOrderClick(order: Order)

    fun onDeliveryDetailsClick()

    fun onExpertiseDetailsClick()

    fun onPackingDetailsClick()

    fun onRemoveItem(productId: Long)

    fun onProfileClick(userId: Long)

    fun onProductClick(productId: Long, orderId: Long)

    fun onLikeClick(productId: Long)
}

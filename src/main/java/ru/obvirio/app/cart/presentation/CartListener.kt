package ru.obvirio.app.cart.presentation

import ru.obvirio.app.publicationinformation.domain.ProSizeItem

/**
 * The actions on an item of an unfinished order's row.
 */
interface CartListener {

    fun onItemClick(productId: Long?, orderId: Long)

    fun onSizeClick(sizes: List<ProSizeItem>, sizeType: String, sizeId: Long, itemId: Long)

    fun onSizeSelected(count: Int, sizes: List<ProSizeItem>, sizeId: Long, itemId: Long)

    fun onWishlistClick(itemId: Long)

    fun onDeleteClick(itemId: Long)

    /** The order's info links (delivery, expertise, packing); rows without them ignore these. */
    fun onDeliveryDetailsClick() {}

    fun onExpertiseDetailsClick() {}

    fun onPackingDetailsClick() {}
}

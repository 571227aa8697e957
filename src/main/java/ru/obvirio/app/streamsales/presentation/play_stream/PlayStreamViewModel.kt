package ru.obvirio.app.streamsales.presentation.play_stream

import ru.obvirio.app.streamsales.data.network.dto.StreamProductSizeDTO
import ru.obvirio.app.streamsales.domain.entities.Product

/**
 * Returns one copy per status, in the order IN_CART, AVAILABLE, PURCHASED, OUT_OF_STOCK, and drops
 * empty groups. Sizes [AVAILABLE, IN_CART, AVAILABLE] give two products: one IN_CART size, then
 * two AVAILABLE. Other statuses are dropped. No sizes gives an empty list.
 */
fun Product.splitBySizeStatus(): List<Product> {
    val sizes = this.sizes.sizes
    return listOf(
        copy(sizes = this.sizes.copy(sizes = sizes.filter { it.purchaseStatus == StreamProductSizeDTO.PurchaseStatus.IN_CART })),
        copy(sizes = this.sizes.copy(sizes = sizes.filter { it.purchaseStatus == StreamProductSizeDTO.PurchaseStatus.AVAILABLE })),
        copy(sizes = this.sizes.copy(sizes = sizes.filter { it.purchaseStatus == StreamProductSizeDTO.PurchaseStatus.PURCHASED })),
        copy(sizes = this.sizes.copy(sizes = sizes.filter { it.purchaseStatus == StreamProductSizeDTO.PurchaseStatus.OUT_OF_STOCK })),
    ).filter { it.sizes.sizes.isNotEmpty() }
}

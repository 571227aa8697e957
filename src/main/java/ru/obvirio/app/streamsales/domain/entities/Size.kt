package ru.obvirio.app.streamsales.domain.entities

import ru.obvirio.app.streamsales.data.network.dto.StreamProductSizeDTO

/**
 * One size of a stream product and whether the viewer can still buy it.
 */
data class Size(
    val id: Long,
    val title: String,
    val sizeType: String,
    val valueForDisplay: String,
    val isNoSize: Boolean,
    val purchaseStatus: StreamProductSizeDTO.PurchaseStatus,
)

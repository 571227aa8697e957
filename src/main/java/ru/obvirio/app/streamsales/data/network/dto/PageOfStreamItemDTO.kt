/*
 * Gson-mapped page of stream items with its counts and totals, turned into the domain
 * PageOfStreamItems.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.streamsales.domain.entities.PageOfStreamItems

data class PageOfStreamItemDTO(
    @SerializedName("items") val items: List<StreamItemDTO>,
    @SerializedName("itemsCount") val itemsCount: Int,
    @SerializedName("totalAmount") val totalAmount: Long?,
    @SerializedName("totalPages") val totalPages: Int?,
) {
    /**
     * Each item goes through toStreamItem, and a missing totalAmount or totalPages becomes 0;
     * totalAmount is narrowed from Long to Int, so 3000000000 would come out as -1294967296.
     */
    fun toPageOfStreamItems() = PageOfStreamItems(
        items.map { it.toStreamItem() },
        itemsCount,
        (totalAmount ?: 0).toInt(),
        totalPages ?: 0
    )
}

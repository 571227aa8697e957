package ru.obvirio.app.streamsales.domain.entities

/**
 * One page of streams and the totals.
 */
data class PageOfStreamItems(
    val items: List<StreamItem>,
    val itemsCount: Int,
    val totalAmount: Int,
    val totalPages: Int,
)

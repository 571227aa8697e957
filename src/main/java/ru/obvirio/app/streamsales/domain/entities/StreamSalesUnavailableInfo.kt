/*
 * Carries the texts and remaining trade and product counts for unavailable stream sales.
 */
package ru.obvirio.app.streamsales.domain.entities

data class StreamSalesUnavailableInfo(
        val title: String,
        val description: String,
        val successfulTradesLeft: Int,
        val publishedProductsLeft: Int)

/*
 * Holds the id and optional name of the brand to subscribe to.
 */
package ru.obvirio.app.catalog.domain.subscribebrand

data class SubscribeBrandAction(
    val brandId: Long,
    val brandName: String?
)

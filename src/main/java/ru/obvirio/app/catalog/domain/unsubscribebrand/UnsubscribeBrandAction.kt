/*
 * Holds only the id of the brand to unsubscribe from.
 */
package ru.obvirio.app.catalog.domain.unsubscribebrand

data class UnsubscribeBrandAction(val brandId: Long)

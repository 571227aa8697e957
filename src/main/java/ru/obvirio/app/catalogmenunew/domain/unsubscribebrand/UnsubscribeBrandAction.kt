/*
 * Identifies by id the brand to unsubscribe from.
 */
package ru.obvirio.app.catalogmenunew.domain.unsubscribebrand

data class UnsubscribeBrandAction(val brandId: Long)

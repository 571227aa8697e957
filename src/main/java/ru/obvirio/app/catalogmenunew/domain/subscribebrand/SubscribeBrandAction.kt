/*
 * Identifies the brand to subscribe to; its name may be null.
 */
package ru.obvirio.app.catalogmenunew.domain.subscribebrand

data class SubscribeBrandAction(val brandId: Long, val brandName: String?)

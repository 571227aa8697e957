/*
 * Enumerates nine seller-side bargain states, from OFFERED through CANCELLED.
 */
package ru.obvirio.app.bargain.domain.entities

enum class BargainSellerState {
    OFFERED, SOLD, CONFIRMED, EXPIRED, DECLINED, COUNTER_OFFERED, CONSUMED, OFFER, CANCELLED
}

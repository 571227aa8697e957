/*
 * Bargain states from the buyer's side; declaration order fixes each value's ordinal.
 */
package ru.obvirio.app.bargain.domain.entities

/**
 * Bargain state from a buyer's perspective
 */
enum class BargainBuyerState {
    NEW,
    CAN_OFFER,
    WAITING,
    CONFIRMED,
    SOLD,
    EXPIRED,
    CONSUMED,
    DECLINED,
    COUNTER_OFFERED,
    EXPIRED_CANOFFER,
    DECLINED_CANOFFER,
    CANCELLED,
    CANCELLED_CANOFFER,
}

package ru.obvirio.app.counterpartnew.domain.entities

/**
 * The payment system of a bound card.
 */
enum class CardBrand {
    VISA, MASTERCARD, MIR
}

package ru.obvirio.app.counterpartnew.presentation

import ru.obvirio.app.counterpartnew.domain.entities.CardBrand

/**
 * A bound card as the requisites screen shows it.
 */
internal data class CardUIState(
    val id: Long,
    val title: String,
    val brand: CardBrand,
    val isActive: Boolean,
    val valid: Boolean
)

/*
 * Immutable snapshot of the counterpart screen: loading and error state, the info tip, and card
 * and requisite lists with their add-enabled flags.
 */
package ru.obvirio.app.counterpartnew.presentation

internal data class CounterpartUIState(
    val id: String,
    val isLoading: Boolean,
    val infoTip: InfoTip,
    val addCardsEnabled: Boolean,
    val cards: List<CardUIState>,
    val addRequisitesEnabled: Boolean,
    val requisites: List<CounterpartRequisitesUIState>,
    val hasOrder: Boolean,
    val errorMessage: String?
)

package ru.obvirio.app.counterpartnew.presentation

/**
 * A requisite (a legal entity, an entrepreneur, a person or an international account) as the
 * requisites screen shows it.
 */
internal data class CounterpartRequisitesUIState(
    val id: Long?,
    val title: String,
    val subtitle: String,
    val isActive: Boolean
)

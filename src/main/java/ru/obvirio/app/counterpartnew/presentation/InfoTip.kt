/*
 * Kinds of info tip carried by CounterpartUIState.infoTip.
 */
package ru.obvirio.app.counterpartnew.presentation

internal enum class InfoTip {
    UNKNOWN,
    ORDER_NOT_PRO,
    NOT_PRO,
    ORDER_PRO,
    PRO,
}

package ru.obvirio.app.core

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** Formats an amount of money as whole units with spaces between the thousands: 12 500. */
object CurrencyFormatter {
    fun format(amount: Number): String =
        DecimalFormat("#,##0", DecimalFormatSymbols().apply { groupingSeparator = ' ' }).format(amount)
}

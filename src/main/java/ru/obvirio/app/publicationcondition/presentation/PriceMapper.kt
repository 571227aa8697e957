package ru.obvirio.app.publicationcondition.presentation

import java.math.BigDecimal

/** The price typed into a field; text that is not a number counts as zero. */
internal val priceMapper: (CharSequence) -> BigDecimal = { it.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO }

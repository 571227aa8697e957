package ru.obvirio.app.bargain.presentation.bargains_buyer

import java.text.DecimalFormat

/**
 * A price with its thousands grouped, as 12 500.
 */
fun Int.formatPrice(): String = DecimalFormat("#,###").format(this).replace(',', ' ')

/*
 * Converts a CurrencyDTO into a domain Currency, replacing each null field with an empty string or
 * zero.
 */
package ru.obvirio.app.address.data.network.dto

import ru.obvirio.app.address.domain.entities.Currency

fun CurrencyDTO.toCurrency(): Currency {
    return Currency(
        id = id ?: 0,
        name = name ?: "",
        sign = sign ?: "",
        isoCode = isoCode ?: "",
        isoNumber = isoNumber ?: 0
    )
}

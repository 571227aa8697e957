/*
 * Pairs the chosen departure address id with the sale id that the selection applies to.
 */
package ru.obvirio.app.accountaddressmenu.domain.departure

data class SelectAddressDepartureAction(
        val addressId: Long,
        val saleId: Long
)

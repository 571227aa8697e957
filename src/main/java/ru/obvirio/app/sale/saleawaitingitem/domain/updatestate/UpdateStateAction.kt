package ru.obvirio.app.sale.saleawaitingitem.domain.updatestate

import ru.obvirio.app.address.domain.entities.Country

/**
 * newState true means accept and false means refuse. datamatrix and countryOfOrigin are used only
 * when accepting.
 */
data class UpdateStateAction(
	val orderId: Long,
	val itemId: Long,
	val newState: Boolean,
	val datamatrix: String?,
	val countryOfOrigin: Country?,
)

package ru.obvirio.app.sale.saleawaitingitem.domain.refuse

/**
 * Passed unchanged to SaleRepository.refuseItem.
 */
data class RefuseAction(val id: Long)

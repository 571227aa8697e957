/*
 * Carries the id of the one sale that the use case loads.
 */
package ru.obvirio.app.sale.saleconfirm.domain.getsale

data class GetSaleAction(val saleId: Long)

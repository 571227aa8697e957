/*
 * Request value that names the sale to load by its identifier.
 */
package ru.obvirio.app.sale.saleawaitingitem.domain.getsale

data class GetSaleAction(val saleId: Long)

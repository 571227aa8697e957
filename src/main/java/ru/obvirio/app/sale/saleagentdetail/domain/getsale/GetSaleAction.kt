/*
 * Holds the order id that getSale matches against each unfinished sale.
 */
package ru.obvirio.app.sale.saleagentdetail.domain.getsale

data class GetSaleAction(val saleId: Long)

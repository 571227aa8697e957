/*
 * Carries the id of the sale that ConfirmUseCase confirms.
 */
package ru.obvirio.app.sale.saleconfirm.domain.confirm

data class ConfirmAction(val saleId: Long)

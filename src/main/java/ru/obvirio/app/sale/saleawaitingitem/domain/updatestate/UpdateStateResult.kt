package ru.obvirio.app.sale.saleawaitingitem.domain.updatestate

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

/**
 * Error.message is never null.
 */
sealed class UpdateStateResult : Result {
	class Success(val orderId: Long, val newState: Sale) : UpdateStateResult()

	object Loading : UpdateStateResult()

	class Error(val message: String) : UpdateStateResult()
}

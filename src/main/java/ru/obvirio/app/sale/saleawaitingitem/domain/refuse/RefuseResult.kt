package ru.obvirio.app.sale.saleawaitingitem.domain.refuse

import ru.obvirio.app.core.domain.model.Result

/**
 * Neither case carries a message.
 */
sealed class RefuseResult : Result {
	object Success : RefuseResult()

	object Error : RefuseResult()
}

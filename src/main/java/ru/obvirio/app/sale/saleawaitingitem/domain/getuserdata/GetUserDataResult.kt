package ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata

import ru.obvirio.app.core.domain.model.Result

/**
 * Success.value is always true when built by GetUserDataUseCase.
 */
sealed class GetUserDataResult : Result {
	class Success(val value: Boolean) : GetUserDataResult()

	object Error : GetUserDataResult()

	object Loading : GetUserDataResult()
}

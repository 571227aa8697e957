package ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata

import ru.obvirio.app.core.domain.usecase.DataUseCase
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleawaitingitem.di.PerSale
import ru.obvirio.app.sale.saleawaitingitem.domain.SaleRepository

@PerSale
class GetUserDataUseCase(
	private val repository: SaleRepository,
) : UseCase<GetUserDataAction, GetUserDataResult>() {
	/**
	 * Always yields Success(true) and never calls the repository.
	 */
	override fun mapAction(action: GetUserDataAction): DataUseCase<GetUserDataResult> = use {
		GetUserDataResult.Success(true)
	}
}

package ru.obvirio.app.sale.saleawaitingitem.domain.refuse

import ru.obvirio.app.core.domain.model.DataResult
import ru.obvirio.app.core.domain.usecase.DataUseCase
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleawaitingitem.di.PerSale
import ru.obvirio.app.sale.saleawaitingitem.domain.SaleRepository

@PerSale
class RefuseUseCase(
	private val repository: SaleRepository,
) : UseCase<RefuseAction, RefuseResult>() {
	/**
	 * Any non-Success result, validation errors included, becomes Error and loses its details.
	 */
	override fun mapAction(action: RefuseAction): DataUseCase<RefuseResult> = use {
		val result = repository.refuseItem(action.id)
		if (result is DataResult.Success) RefuseResult.Success
		else RefuseResult.Error
	}
}

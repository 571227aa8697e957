package ru.obvirio.app.sale.saleawaitingitem.domain.updatestate

import ru.obvirio.app.core.domain.model.DataResult
import ru.obvirio.app.core.domain.usecase.DataUseCase
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleawaitingitem.di.PerSale
import ru.obvirio.app.sale.saleawaitingitem.domain.SaleRepository

@PerSale
class UpdateStateUseCase(
	private val repository: SaleRepository,
) : UseCase<UpdateStateAction, UpdateStateResult>() {
	override fun mapAction(action: UpdateStateAction): DataUseCase<UpdateStateResult> = use {
		// Loading goes out before the repository call, so observers can show progress while it
		// runs.
		emit(UpdateStateResult.Loading)
		// Only the country code is sent. On refuse, datamatrix and origin are dropped.
		val result = if (action.newState) repository.acceptItem(
			itemId = action.itemId,
			datamatrix = action.datamatrix,
			origin = action.countryOfOrigin?.code,
		) else repository.refuseItem(action.itemId)
		if (result is DataResult.Success)
			UpdateStateResult.Success(action.orderId, result.data)
		else {
			val message = when (result) {
				is DataResult.Error -> result.errorMessage
				is DataResult.ValidationError ->
					result.errors.values.reduce { acc, s -> "$acc\n$s" }
				else -> "Unknown error"
			}
			UpdateStateResult.Error(message)
		}
	}
}

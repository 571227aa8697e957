package ru.obvirio.app.sale.saleawaitingitem.domain.updatestate

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleawaitingitem.di.PerSale
import ru.obvirio.app.sale.saleawaitingitem.domain.SaleRepository

@PerSale
class UpdateStateUseCase(
	private val repository: SaleRepository,
) : UseCase<UpdateStateAction, UpdateStateResult>() {
	/**
	 * Loading goes out before the repository call, so observers can show progress while it runs.
	 * The repository turns a refusal into a validation or error message.
	 */
	override fun execute(action: UpdateStateAction): Observable<UpdateStateResult> =
		repository.updateState(action).startWith(UpdateStateResult.Loading)
}

package ru.obvirio.app.sale.saleawaitingitem.domain.refuse

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleawaitingitem.di.PerSale
import ru.obvirio.app.sale.saleawaitingitem.domain.SaleRepository

@PerSale
class RefuseUseCase(
	private val repository: SaleRepository,
) : UseCase<RefuseAction, RefuseResult>() {
	/**
	 * Any failure becomes Error and loses its details.
	 */
	override fun execute(action: RefuseAction): Observable<RefuseResult> = repository.refuse(action)
}

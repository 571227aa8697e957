/*
 * Use case that loads a sale by handing its action unchanged to SaleRepository.getSale. One
 * instance is shared within each SaleComponent.
 */
package ru.obvirio.app.sale.saleawaitingitem.domain.getsale

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleawaitingitem.di.PerSale
import ru.obvirio.app.sale.saleawaitingitem.domain.SaleRepository

@PerSale
class GetSaleUseCase @Inject constructor(
    private val repository: SaleRepository
) : UseCase<GetSaleAction, GetSaleResult>() {

    override fun execute(action: GetSaleAction): Observable<GetSaleResult> = repository.getSale(action)
}

/*
 * Loads one sale for the confirmation screen. The repository's stream is returned with Loading
 * emitted first, so a subscriber sees the loading state before any result.
 */
package ru.obvirio.app.sale.saleconfirm.domain.getsale

import io.reactivex.Observable
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleconfirm.di.PerSaleConfirm
import ru.obvirio.app.sale.saleconfirm.domain.SaleConfirmRepository

@PerSaleConfirm
class GetSaleUseCase(val repository: SaleConfirmRepository) : UseCase<GetSaleAction, Result>() {

    override fun execute(action: GetSaleAction): Observable<Result> =
        repository.getSale(action).startWith(GetSaleResult.Loading)
}

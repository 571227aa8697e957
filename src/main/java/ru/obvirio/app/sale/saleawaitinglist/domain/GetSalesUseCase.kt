/*
 * Runs a sales fetch through the repository and puts a loading state at the head of the stream.
 */
package ru.obvirio.app.sale.saleawaitinglist.domain

import io.reactivex.Observable

import javax.inject.Inject

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleawaitinglist.di.PerAccountSales

@PerAccountSales
class GetSalesUseCase @Inject constructor(
    val repository: AccountSalesRepository
) : UseCase<GetSalesAction, GetSalesResult>() {

    override fun execute(action: GetSalesAction): Observable<GetSalesResult> {
        // startWith emits Loading before subscribing to the repository, so subscribers see
        // Loading, then Success or Error.
        return repository.observeSales(action)
            .startWith(GetSalesResult.Loading)
    }
}

/*
 * Loads one page of sales. The repository's stream is returned with Loading first, so the mapper
 * marks the list as loading before the page's Success, All or Error arrives.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.salesongoingandcompleted.di.PerMySalesInProgress
import ru.obvirio.app.sale.salesongoingandcompleted.domain.MySalesInProgressRepository

@PerMySalesInProgress
class GetSalesUseCase(
    private val repository: MySalesInProgressRepository
) : UseCase<GetSalesAction, GetSalesResult>() {

    override fun execute(action: GetSalesAction): Observable<GetSalesResult> =
        repository.getSales(action).startWith(GetSalesResult.Loading)
}

/*
 * Loads one page of the seller's sales, in progress or completed as the action says, always asking
 * for PAGE_SIZE items. It turns the response into a GetSalesResult, and any failure becomes Error
 * instead of an error signal.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.data

import io.reactivex.Observable
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.sale.salesongoingandcompleted.di.PerMySalesInProgress
import ru.obvirio.app.sale.salesongoingandcompleted.domain.MySalesInProgressRepository
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesAction
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesResult

@PerMySalesInProgress
class MySalesInProgressRepositoryImpl(
    private val api: MySalesInProgressApi
) : MySalesInProgressRepository {

    /** The last page (or an empty one) gives All, so the list stops asking for more. */
    override fun getSales(action: GetSalesAction): Observable<GetSalesResult> =
        (if (action.isCompleted) api.getSalesFinished(action.page, PAGE_SIZE) else api.getSalesInProgress(action.page, PAGE_SIZE))
            .map<GetSalesResult> { response ->
                val page = checkNotNull(response.data)
                // A page without items gives an empty list, not a failure. A missing data field
                // throws above and so ends as Error.
                val sales = page.items.orEmpty().map(::SaleItem)
                // Example: with totalPages 3, pages 1 and 2 give Success and page 3 gives All.
                // With totalPages 0, even page 1 gives All.
                if (action.page >= page.totalPages) GetSalesResult.All(sales) else GetSalesResult.Success(sales)
            }
            .onErrorReturn { GetSalesResult.Error }

    companion object {
        const val PAGE_SIZE = 10
    }
}

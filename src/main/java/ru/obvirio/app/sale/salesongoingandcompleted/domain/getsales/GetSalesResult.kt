package ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.model.SaleItem

/**
 * All carries the last page: no more sales follow it.
 */
sealed class GetSalesResult : Result {
    class Success(val sales: List<SaleItem>) : GetSalesResult()

    class All(val sales: List<SaleItem>) : GetSalesResult()

    object Loading : GetSalesResult()

    object Error : GetSalesResult()
}

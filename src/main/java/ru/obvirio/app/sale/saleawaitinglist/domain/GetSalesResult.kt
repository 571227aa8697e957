/*
 * A sealed set of states that a sales fetch reports: loaded items, in progress, unauthorized or
 * failed.
 */
package ru.obvirio.app.sale.saleawaitinglist.domain

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.model.SaleItem

sealed class GetSalesResult : Result {
    class Success(
        val sales: List<SaleItem>
    ) : GetSalesResult()

    /**
     * GetSalesUseCase emits this first, before the repository's result.
     */
    object Loading : GetSalesResult()

    object Unauthorized : GetSalesResult()

    object Error : GetSalesResult()
}

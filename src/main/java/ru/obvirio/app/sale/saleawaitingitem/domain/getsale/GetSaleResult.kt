/*
 * Outcomes of loading a sale, emitted as stream items: in progress, loaded data, or failure.
 */
package ru.obvirio.app.sale.saleawaitingitem.domain.getsale

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

sealed class GetSaleResult : Result {

    object Loading : GetSaleResult()

    /**
     * Carries a list of sales plus optional counterpart data.
     */
    class Success(
        val saleId: Long,
        val sales: List<Sale>,
        val counterpartData: CounterpartData?
    ) : GetSaleResult()

    object Error : GetSaleResult()
}

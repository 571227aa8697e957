package ru.obvirio.app.sale.saleconfirm.domain.getsale

import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale
import ru.obvirio.app.sale.saleconfirm.data.TimeIntervalResponse

sealed class GetSaleResult : Result {
    object Loading : GetSaleResult()

    /** The sale, its items as the seller decided on them, and the pickup time slots. */
    class Success(val sale: SaleResponse, val items: List<Sale>, val intervals: List<TimeIntervalResponse>) : GetSaleResult()

    object Error : GetSaleResult()
}

/*
 * States of loading one agent sale for display.
 */
package ru.obvirio.app.sale.saleagentdetail.domain.getsale

import java.math.BigDecimal
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.counterpartedit.domain.CounterpartData

sealed class GetSaleResult : Result {
    object Loading : GetSaleResult()

    /**
     * sum and finalSum are never null because the repository defaults them to zero. commission and
     * counterpart may be null.
     */
    class Success(
        val id: Long?,
        val sum: BigDecimal,
        val commission: BigDecimal?,
        val finalSum: BigDecimal,
        val sales: List<Any>,
        val counterpart: CounterpartData?
    ) : GetSaleResult()

    object Error : GetSaleResult()
}

/*
 * Outcomes of a sale detail request. Success carries the SaleItem and Error has no detail.
 * MySaleDetailRepositoryImpl emits only Success or Error.
 */
package ru.obvirio.app.mysaledetail.domain.getsale

import androidx.compose.runtime.internal.StabilityInferred

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.model.SaleItem

@StabilityInferred(parameters = 0)
sealed class GetSaleDetailResult : Result {
    @StabilityInferred(parameters = 0)
    class Success(val sale: SaleItem) : GetSaleDetailResult()
    @StabilityInferred(parameters = 0)
    object Loading : GetSaleDetailResult()
    @StabilityInferred(parameters = 0)
    object Error : GetSaleDetailResult()
}

/*
 * Turns screen events into domain actions carrying the sale id. It also folds results into State:
 * sale loading, success and error replace saleState. Successful documents replace the list, sorted
 * by sequence number. Any other result leaves the state as it is.
 */
package ru.obvirio.app.mysaledetail.presentation

import ru.obvirio.app.mysaledetail.di.PerMySaleDetail
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsAction
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsResult
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailAction
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailResult
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailContract.State

/**
 * One mapper per PerMySaleDetail component.
 */
@PerMySaleDetail
class SaleDetailMapper {

    fun toAction(event: MySaleDetailContract.Event.GetSaleDetails) = GetSaleDetailAction(event.saleId)

    fun toAction(event: MySaleDetailContract.Event.GetDocuments) = GetDocumentsAction(event.saleId)

    /** A failed documents request keeps the documents shown. */
    fun reduce(state: State, result: Any): State = when (result) {
        is GetSaleDetailResult.Loading -> state.copy(saleState = State.SaleState.Loading)
        is GetSaleDetailResult.Success -> state.copy(saleState = State.SaleState.Success(result.sale))
        is GetSaleDetailResult.Error -> state.copy(saleState = State.SaleState.Error)
        is GetDocumentsResult.Success -> state.copy(layoutState = result.documents.sortedBy { it.sequenceNumber })
        else -> state
    }
}

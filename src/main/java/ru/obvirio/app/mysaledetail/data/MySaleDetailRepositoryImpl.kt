/*
 * Maps the sale API into domain results. Each call takes the wrapper's data, wraps it in Success,
 * and swaps any error in the chain for the Error object, so subscribers get a result instead of
 * onError.
 */
package ru.obvirio.app.mysaledetail.data

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Observable

import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.mysaledetail.di.PerMySaleDetail
import ru.obvirio.app.mysaledetail.domain.MySaleDetailRepository
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsAction
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsResult
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailAction
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailResult

@PerMySaleDetail
@StabilityInferred(parameters = 0)
class MySaleDetailRepositoryImpl(
    private val api: MySaleDetailApi
) : MySaleDetailRepository {

    override fun getSaleDetail(action: GetSaleDetailAction): Observable<GetSaleDetailResult> {
        // The cast widens Success to the sealed type so that onErrorReturn can emit Error in the
        // same stream. A null data fails RxJava's map and also ends as Error.
        return api.getSaleDetail(action.saleId)
            .map { it.data }
            .map { SaleItem(it) }
            .map { GetSaleDetailResult.Success(it) as GetSaleDetailResult }
            .onErrorReturn { GetSaleDetailResult.Error }
    }

    override fun getDocuments(action: GetDocumentsAction): Observable<GetDocumentsResult> {
        return api.getDocuments(action.saleId)
            .map { it.data }
            .map { documents -> GetDocumentsResult.Success(documents) as GetDocumentsResult }
            .onErrorReturn { GetDocumentsResult.Error }
    }
}

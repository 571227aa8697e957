/*
 * Domain contract for loading a sale and its documents. Each method takes an action holding the
 * sale id and emits its own result type.
 */
package ru.obvirio.app.mysaledetail.domain

import io.reactivex.Observable

import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsAction
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsResult
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailAction
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailResult

interface MySaleDetailRepository {
    fun getSaleDetail(action: GetSaleDetailAction): Observable<GetSaleDetailResult>
    fun getDocuments(action: GetDocumentsAction): Observable<GetDocumentsResult>
}

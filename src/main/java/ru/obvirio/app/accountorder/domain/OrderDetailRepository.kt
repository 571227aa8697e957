/*
 * Source of an order's details and documents for the use cases. OrderDetailRepositoryImpl reports
 * failures as Error results instead of stream errors.
 */
package ru.obvirio.app.accountorder.domain

import io.reactivex.Observable
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsAction
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsResult
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailAction
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailResult

interface OrderDetailRepository {

    fun getOrderDetail(action: GetOrderDetailAction): Observable<GetOrderDetailResult>

    fun getDocuments(action: GetDocumentsAction): Observable<GetDocumentsResult>
}

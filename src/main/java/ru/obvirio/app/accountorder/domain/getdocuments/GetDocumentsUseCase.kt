/*
 * Loads an order's documents and emits Loading before anything the repository sends, so progress
 * can show before the request answers.
 */
package ru.obvirio.app.accountorder.domain.getdocuments

import io.reactivex.Observable
import ru.obvirio.app.accountorder.di.PerOrderDetail
import ru.obvirio.app.accountorder.domain.OrderDetailRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerOrderDetail
class GetDocumentsUseCase(
    val repository: OrderDetailRepository
) : UseCase<GetDocumentsAction, GetDocumentsResult>() {

    override fun execute(action: GetDocumentsAction): Observable<GetDocumentsResult> =
        repository.getDocuments(action).startWith(GetDocumentsResult.Loading)
}

/*
 * Use case whose execute hands a GetDocumentsAction straight to
 * MySaleDetailRepository.getDocuments and returns that Observable unchanged, so failures arrive as
 * GetDocumentsResult.Error.
 */
package ru.obvirio.app.mysaledetail.domain.getsale

import androidx.compose.runtime.internal.StabilityInferred

import io.reactivex.Observable

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.mysaledetail.di.PerMySaleDetail
import ru.obvirio.app.mysaledetail.domain.MySaleDetailRepository

@PerMySaleDetail
@StabilityInferred(parameters = 0)
class GetDocumentsUseCase(val repository: MySaleDetailRepository) : UseCase<GetDocumentsAction, GetDocumentsResult>() {

    override fun execute(action: GetDocumentsAction): Observable<GetDocumentsResult> {
        return repository.getDocuments(action)
    }
}

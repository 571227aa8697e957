/*
 * Hands the delete straight to the repository. Unlike CreatePublicationUseCase, it prepends no
 * Loading, so Loading appears only if the repository emits it.
 */
package ru.obvirio.app.almevik.domain

import io.reactivex.Observable
import ru.obvirio.app.almevik.di.PerAlmeVik
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAlmeVik
class DeleteDraftUseCase(val repository: AlmeVikRepository) : UseCase<DeleteDraftAction, DeleteDraftResult>() {

    override fun execute(action: DeleteDraftAction): Observable<DeleteDraftResult> = repository.deleteDraft(action)
}

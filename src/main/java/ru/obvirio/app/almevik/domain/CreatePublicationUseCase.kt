/*
 * Runs the repository's publication creation and emits Loading first.
 */
package ru.obvirio.app.almevik.domain

import io.reactivex.Observable
import ru.obvirio.app.almevik.di.PerAlmeVik
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAlmeVik
class CreatePublicationUseCase(val repository: AlmeVikRepository) : UseCase<CreatePublicationAction, CreatePublicationResult>() {

    /**
     * startWith puts Loading before anything the repository emits. The repository call itself runs
     * when execute is called, not on subscribe.
     */
    override fun execute(action: CreatePublicationAction): Observable<CreatePublicationResult> =
        repository.createPublication(action).startWith(CreatePublicationResult.Loading())
}

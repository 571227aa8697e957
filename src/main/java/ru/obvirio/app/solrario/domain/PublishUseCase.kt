/*
 * Emits Loading, then whatever the repository emits for the publish; any mapping of errors is left
 * to the repository's stream.
 */
package ru.obvirio.app.solrario.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.solrario.di.PerSolraRio

@PerSolraRio
class PublishUseCase(val repository: SolraRioRepository) : UseCase<PublishAction, PublishResult>() {

    override fun execute(action: PublishAction): Observable<PublishResult> =
        repository.publish(action).startWith(PublishResult.Loading)
}

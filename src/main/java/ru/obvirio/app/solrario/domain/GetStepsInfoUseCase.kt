/*
 * Returns the repository's steps-info stream unchanged; unlike the publish and delete use cases,
 * it emits no Loading first.
 */
package ru.obvirio.app.solrario.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.solrario.di.PerSolraRio

@PerSolraRio
class GetStepsInfoUseCase(val repository: SolraRioRepository) : UseCase<GetStepsInfoAction, GetStepsInfoResult>() {

    override fun execute(action: GetStepsInfoAction): Observable<GetStepsInfoResult> = repository.getStepsInfo(action)
}

/*
 * Puts a Loading result in front of the repository's stream of unfinished publications for the
 * action, so the screen can show progress before any data arrives.
 */
package ru.obvirio.app.almevik.domain

import io.reactivex.Observable
import ru.obvirio.app.almevik.di.PerAlmeVik
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAlmeVik
class GetUnfinishedUseCase(val repository: AlmeVikRepository) : UseCase<GetUnfinishedAction, GetUnfinishedResult>() {

    override fun execute(action: GetUnfinishedAction): Observable<GetUnfinishedResult> =
        repository.getUnfinishedPublications(action).startWith(GetUnfinishedResult.Loading())
}

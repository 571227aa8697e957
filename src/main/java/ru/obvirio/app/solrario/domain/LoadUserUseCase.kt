/*
 * Emits Loading, then one Success for each account the repository emits, dropping the account's
 * contents; a failure becomes one Error, and the stream then completes.
 */
package ru.obvirio.app.solrario.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.solrario.di.PerSolraRio

@PerSolraRio
class LoadUserUseCase(val repository: SolraRioRepository) : UseCase<LoadUserAction, LoadUserResult>() {

    override fun execute(action: LoadUserAction): Observable<LoadUserResult> =
        repository.loadUser(action)
            .map<LoadUserResult> { LoadUserResult.Success }
            .onErrorReturn { LoadUserResult.Error }
            .startWith(LoadUserResult.Loading)
}

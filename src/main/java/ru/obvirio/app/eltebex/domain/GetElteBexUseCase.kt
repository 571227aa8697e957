/*
 * Prepends Loading, so subscribers see Loading before the repository's Success or Error, for
 * example Loading then Success for one load.
 */
package ru.obvirio.app.eltebex.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.eltebex.di.PerElteBex

@PerElteBex
class GetElteBexUseCase(val repository: ElteBexRepository) : UseCase<GetElteBexAction, GetElteBexResult>() {

    override fun execute(action: GetElteBexAction): Observable<GetElteBexResult> =
        repository.getElteBex(action).startWith(GetElteBexResult.Loading)
}

/*
 * Loads one counterpart by handing the action to CounterpartEditRepository.getCounterpart and
 * returning that Observable as is. The emitted states, the threading and the errors therefore all
 * come from the repository.
 */
package ru.obvirio.app.counterpartedit.domain.getcountepart

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.counterpartedit.di.PerCounterpartEdit
import ru.obvirio.app.counterpartedit.domain.CounterpartEditRepository

@PerCounterpartEdit
class GetCounterpartUseCase @Inject constructor(
    private val repository: CounterpartEditRepository,
) : UseCase<GetCounterpartAction, GetCounterpartResult>() {

    override fun execute(action: GetCounterpartAction): Observable<GetCounterpartResult> = repository.getCounterpart(action)
}

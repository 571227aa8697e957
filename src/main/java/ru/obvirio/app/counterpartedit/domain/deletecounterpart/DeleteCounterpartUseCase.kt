/*
 * Runs a counterpart deletion by passing the action straight to
 * CounterpartEditRepository.deleteCounterpart and returning that Observable unchanged, so every
 * emitted state comes from the repository. It is scoped with PerCounterpartEdit and gets the
 * repository through injection.
 */
package ru.obvirio.app.counterpartedit.domain.deletecounterpart

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.counterpartedit.di.PerCounterpartEdit
import ru.obvirio.app.counterpartedit.domain.CounterpartEditRepository

@PerCounterpartEdit
class DeleteCounterpartUseCase @Inject constructor(
    private val repository: CounterpartEditRepository,
) : UseCase<DeleteCounterpartAction, DeleteCounterpartResult>() {

    override fun execute(action: DeleteCounterpartAction): Observable<DeleteCounterpartResult> =
        repository.deleteCounterpart(action)
}

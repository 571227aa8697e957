/*
 * Fetches the pro state through CounterpartEditRepository.getProState and returns the repository's
 * Observable directly. The action carries no data and is ignored, so every call reaches the same
 * repository method with no arguments.
 */
package ru.obvirio.app.counterpartedit.domain.prostate

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.counterpartedit.di.PerCounterpartEdit
import ru.obvirio.app.counterpartedit.domain.CounterpartEditRepository

@PerCounterpartEdit
class GetProStateUseCase @Inject constructor(
    private val repository: CounterpartEditRepository,
) : UseCase<GetProStateAction, GetProStateResult>() {

    override fun execute(action: GetProStateAction): Observable<GetProStateResult> = repository.getProState()
}

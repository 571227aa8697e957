/*
 * Records a chosen city through the repository. It emits Loading before subscribing to the
 * repository's results, so Loading always comes first in the stream.
 */
package ru.obvirio.app.cityselector.domain.history

import io.reactivex.Observable
import ru.obvirio.app.cityselector.di.PerCitySelector
import ru.obvirio.app.cityselector.domain.CitySelectorRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerCitySelector
class AddToHistoryUseCase(private val repository: CitySelectorRepository) : UseCase<AddToHistoryAction, AddToHistoryResult>() {

    override fun execute(action: AddToHistoryAction): Observable<AddToHistoryResult> = repository.addToHistory(action).startWith(AddToHistoryResult.Loading)
}

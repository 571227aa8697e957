/*
 * Loads the biggest and recent cities through the repository. It emits Loading before subscribing
 * to the repository's results, so Loading always comes first in the stream.
 */
package ru.obvirio.app.cityselector.domain.loadtop

import io.reactivex.Observable
import ru.obvirio.app.cityselector.di.PerCitySelector
import ru.obvirio.app.cityselector.domain.CitySelectorRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerCitySelector
class GetTopCitiesUseCase(private val repository: CitySelectorRepository) : UseCase<GetTopCitiesAction, GetTopCitiesResult>() {

    override fun execute(action: GetTopCitiesAction): Observable<GetTopCitiesResult> = repository.getTopCities(action).startWith(GetTopCitiesResult.Loading)
}

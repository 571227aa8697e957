/*
 * Runs a city search through the repository. It first emits Loading carrying the same query, so
 * Loading always comes first and is tied to its query.
 */
package ru.obvirio.app.cityselector.domain.search

import io.reactivex.Observable
import ru.obvirio.app.cityselector.di.PerCitySelector
import ru.obvirio.app.cityselector.domain.CitySelectorRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerCitySelector
class SearchCitiesUseCase(private val repository: CitySelectorRepository) : UseCase<SearchCitiesAction, SearchCitiesResult>() {

    override fun execute(action: SearchCitiesAction): Observable<SearchCitiesResult> = repository.searchCities(action).startWith(SearchCitiesResult.Loading(action.query))
}

/*
 * Turns screen events into domain actions and folds domain results into the screen state that the
 * fragment renders. Each result type replaces only its own part of the state. Search results also
 * write their query into the state, which render compares with the search text to drop stale
 * results. A result of any other type returns the state unchanged.
 */
package ru.obvirio.app.cityselector.presentation

import ru.obvirio.app.cityselector.di.PerCitySelector
import ru.obvirio.app.cityselector.domain.history.AddToHistoryAction
import ru.obvirio.app.cityselector.domain.history.AddToHistoryResult
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesAction
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesResult
import ru.obvirio.app.cityselector.domain.search.SearchCitiesAction
import ru.obvirio.app.cityselector.domain.search.SearchCitiesResult
import ru.obvirio.app.cityselector.presentation.CitySelectorContract.State
import ru.obvirio.app.core.domain.model.Result

@PerCitySelector
class CitySelectorMapper {

    fun toAction(event: CitySelectorContract.Event.LoadTopAndRecentCities) = GetTopCitiesAction(event.cityId)

    fun toAction(event: CitySelectorContract.Event.SearchCities) = SearchCitiesAction(event.id, event.string)

    /**
     * Only the id reaches the action. The name, region and FIAS fields of the event are not passed
     * on.
     */
    fun toAction(event: CitySelectorContract.Event.AddToHistory) = AddToHistoryAction(event.id)

    /**
     * Top-cities, history and search results each change a separate field, so a pending search
     * survives a reload or a history update.
     */
    fun reduceState(state: State, result: Result): State = when (result) {
        GetTopCitiesResult.Loading -> state.copy(citiesState = State.CitiesState.Loading)
        is GetTopCitiesResult.Success -> state.copy(citiesState = State.CitiesState.Success(result.topCities, result.recentCities))
        GetTopCitiesResult.Error -> state.copy(citiesState = State.CitiesState.Error)
        is SearchCitiesResult.Loading -> state.copy(searchCitiesState = State.SearchCitiesState.Loading, searchQuery = result.query)
        is SearchCitiesResult.Success -> state.copy(searchCitiesState = State.SearchCitiesState.Success(result.cities), searchQuery = result.query)
        is SearchCitiesResult.Error -> state.copy(searchCitiesState = State.SearchCitiesState.Error, searchQuery = result.query)
        AddToHistoryResult.Loading -> state.copy(historyState = State.HistoryState.Loading)
        AddToHistoryResult.Success -> state.copy(historyState = State.HistoryState.Success)
        AddToHistoryResult.Error -> state.copy(historyState = State.HistoryState.Error)
        else -> state
    }
}

/*
 * Contract between the city picker's use cases and its data source. Each action goes in, and an
 * Observable of that action's results comes out.
 */
package ru.obvirio.app.cityselector.domain

import io.reactivex.Observable
import ru.obvirio.app.cityselector.domain.history.AddToHistoryAction
import ru.obvirio.app.cityselector.domain.history.AddToHistoryResult
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesAction
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesResult
import ru.obvirio.app.cityselector.domain.search.SearchCitiesAction
import ru.obvirio.app.cityselector.domain.search.SearchCitiesResult

interface CitySelectorRepository {
    fun getTopCities(action: GetTopCitiesAction): Observable<GetTopCitiesResult>
    fun searchCities(action: SearchCitiesAction): Observable<SearchCitiesResult>
    fun addToHistory(action: AddToHistoryAction): Observable<AddToHistoryResult>
}

package ru.obvirio.app.cityselector.domain.search

import ru.obvirio.app.cityselector.data.CityResponse
import ru.obvirio.app.core.domain.model.Result

/** The query goes back with its results, so that results of an older query can be told apart. */
sealed class SearchCitiesResult : Result {
    class Loading(val query: String) : SearchCitiesResult()
    class Success(val query: String, val cities: List<CityResponse>) : SearchCitiesResult()
    class Error(val query: String) : SearchCitiesResult()
}

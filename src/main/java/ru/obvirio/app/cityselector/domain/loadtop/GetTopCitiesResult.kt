/*
 * Results of loading the picker's starting lists. Success carries both the biggest cities and the
 * recently chosen ones, fetched together.
 */
package ru.obvirio.app.cityselector.domain.loadtop

import ru.obvirio.app.cityselector.data.CityResponse
import ru.obvirio.app.core.domain.model.Result

sealed class GetTopCitiesResult : Result {
    object Loading : GetTopCitiesResult()
    class Success(val topCities: List<CityResponse>, val recentCities: List<CityResponse>) : GetTopCitiesResult()
    object Error : GetTopCitiesResult()
}

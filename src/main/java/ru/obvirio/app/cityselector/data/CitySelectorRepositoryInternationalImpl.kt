/*
 * Turns the city endpoints' responses into the picker's results: each wrapped list of cities
 * becomes a list of CityResponse. Any failure becomes an Error result instead of an error signal,
 * so each returned Observable ends with a result. Top and recent cities are fetched together and
 * reported as one result.
 */
package ru.obvirio.app.cityselector.data

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.obvirio.app.address.data.network.dto.CityDTO
import ru.obvirio.app.cityselector.di.PerCitySelector
import ru.obvirio.app.cityselector.domain.CitySelectorRepository
import ru.obvirio.app.cityselector.domain.history.AddToHistoryAction
import ru.obvirio.app.cityselector.domain.history.AddToHistoryResult
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesAction
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesResult
import ru.obvirio.app.cityselector.domain.search.SearchCitiesAction
import ru.obvirio.app.cityselector.domain.search.SearchCitiesResult

/** The cities of the international server, by country. */
@PerCitySelector
class CitySelectorRepositoryInternationalImpl(private val api: CitySelectorApi) : CitySelectorRepository {

    /**
     * Only id, name and region are copied; the other fields keep their null defaults.
     */
    fun mapCity(city: CityDTO) = CityResponse(city.id, city.name, city.region)

    /**
     * Gives the same result as mapCity.
     */
    fun toCity(city: CityDTO) = mapCity(city)

    /**
     * zip waits for both requests and pairs their responses. The lambda gets the recent list first
     * and the top list second, which Success takes in the opposite order. If either request fails,
     * no pair is made and Error is emitted instead.
     */
    override fun getTopCities(action: GetTopCitiesAction): Observable<GetTopCitiesResult> =
        Observable.zip(
            api.getRecentCities(action.countryId),
            api.getTopCities(action.countryId),
            BiFunction<Any, Any, GetTopCitiesResult> { recent, top ->
                GetTopCitiesResult.Success(cities(top), cities(recent))
            }
        ).onErrorReturn { GetTopCitiesResult.Error }

    override fun searchCities(action: SearchCitiesAction): Observable<SearchCitiesResult> =
        api.searchCities(action.query, action.countryId)
            .map<SearchCitiesResult> { SearchCitiesResult.Success(action.query, cities(it)) }
            .onErrorReturn { SearchCitiesResult.Error(action.query) }

    /**
     * A null id sends nothing and reports Success at once. Otherwise Success follows the server's
     * answer, whose body is not read.
     */
    override fun addToHistory(action: AddToHistoryAction): Observable<AddToHistoryResult> =
        (action.id?.let { id -> api.addToHistory(id).map<AddToHistoryResult> { AddToHistoryResult.Success } }
            ?: Observable.just<AddToHistoryResult>(AddToHistoryResult.Success))
            .onErrorReturn { AddToHistoryResult.Error }

    /**
     * zip's lambda takes its values as Any, hence the casts. A wrapper with null data gives an
     * empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cities(response: Any): List<CityResponse> =
        ((response as ru.obvirio.app.core.data.responses.ResponseWrapper<*>).data as List<CityDTO>?)?.map(::mapCity).orEmpty()
}

/*
 * Turns the repository's city Results into plain lists for the city picker, reducing every failure
 * to an empty list.
 */
package ru.obvirio.app.address.domain

import ru.obvirio.app.address.domain.entities.City
import ru.obvirio.app.core.common.base.Result

class CitiesInteractorImpl(private val repository: AddressRepository) : CitiesInteractor {

    override suspend fun searchCities(query: String, countryId: Long) =
        repository.searchCities(query, countryId).orEmpty()

    override suspend fun getTopCities(countryId: Long) = repository.getTopCities(countryId).orEmpty()

    override suspend fun getRecentCities(countryId: Long) = repository.getRecentCities(countryId).orEmpty()

    override suspend fun addToHistory(cityId: Long) {
        // The Result of recording history is discarded and not reported to the caller.
        repository.addCityToSearchHistory(cityId)
    }

    /**
     * Error, Failure and NetworkError all become an empty list, as does a Success whose data is
     * null.
     */
    private fun Result<List<City>>.orEmpty(): List<City> = (this as? Result.Success)?.data.orEmpty()
}

package ru.obvirio.app.address.domain

import ru.obvirio.app.address.domain.entities.City

/**
 * The city picker's lists for one country; a list that fails to load comes back empty.
 */
interface CitiesInteractor {
    suspend fun searchCities(query: String, countryId: Long): List<City>

    suspend fun getTopCities(countryId: Long): List<City>

    suspend fun getRecentCities(countryId: Long): List<City>

    suspend fun addToHistory(cityId: Long)
}

package ru.obvirio.app.addressru.domain

import ru.obvirio.app.addressru.domain.entities.City
import ru.obvirio.app.core.common.base.Result

/**
 * The city lists of the city picker; a list that fails to load is shown empty.
 */
internal class CitiesInteractorImpl(private val repository: AddressRepository) : CitiesInteractor {

    override suspend fun searchCities(query: String): List<City> = repository.searchCities(query).orEmpty()

    override suspend fun loadCities(): List<City> = repository.loadCities().orEmpty()

    override suspend fun loadRegions(): List<City> = repository.loadRegions().orEmpty()

    private fun Result<List<City>>.orEmpty(): List<City> = (this as? Result.Success)?.data.orEmpty()
}

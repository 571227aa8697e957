package ru.obvirio.app.address.domain

import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.domain.entities.AddressEndpointAggregation
import ru.obvirio.app.address.domain.entities.City
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.common.base.Result

/**
 * The account's international addresses, the countries they can be in and those countries'
 * cities. Failures come back as Result values.
 */
interface AddressRepository {
    suspend fun getAvailableCountries(context: AddressContext?): Result<List<Country>>

    /** The country the app works in, as last stored; null before one is set. */
    fun getCurrentCountry(): Country?

    suspend fun getAddresses(context: AddressContext): Result<List<AddressEndpointAggregation>>

    /** Creates the address when it has no id, else updates it. */
    suspend fun saveAddress(address: AddressEndpointAggregation): Result<AddressEndpointAggregation?>

    suspend fun deleteAddress(id: Long): Result<Unit>

    suspend fun searchCities(query: String, countryId: Long): Result<List<City>>

    suspend fun getTopCities(countryId: Long): Result<List<City>>

    suspend fun getRecentCities(countryId: Long): Result<List<City>>

    suspend fun addCityToSearchHistory(cityId: Long): Result<Unit>
}

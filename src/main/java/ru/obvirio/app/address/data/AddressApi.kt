/*
 * Declares the suspend calls for saved addresses, countries and cities. Each call returns the core
 * Result type. The typealiases give the network DTOs entity names, so the rest of the feature
 * refers to the aliases. Each alias is the same type as its DTO, not a copy.
 */
package ru.obvirio.app.address.data

import ru.obvirio.app.address.data.network.dto.AddressEndpointAggregationDTO
import ru.obvirio.app.address.data.network.dto.CityDTO
import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.address.data.network.request.AddressEndpointAggregationBody
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.core.common.base.Result

/** The address endpoint aggregations as the server sends them. */
typealias AddressApiEntity = AddressEndpointAggregationDTO

/**
 * CountryApiEntity and CountryDTO are one type, so any change to the DTO reaches every use of the
 * alias.
 */
typealias CountryApiEntity = CountryDTO

typealias CitiesApiEntity = CityDTO

/**
 * The international addresses, countries and cities (AddressApiImpl over Caller). A single
 * entity is null when the server's answer carries no data.
 */
interface AddressApi {
    suspend fun deleteAddress(id: Long): Result<Unit>

    suspend fun createAddress(addressEndpointEntryBody: AddressEndpointAggregationBody): Result<AddressApiEntity?>

    suspend fun setCurrentCountry(countryId: Long): Result<CountryApiEntity?>

    suspend fun updateAddress(addressEndpointEntryBody: AddressEndpointAggregationBody): Result<AddressApiEntity?>

    suspend fun addCityToSearchHistoryInt(cityId: Long): Result<Unit>

    suspend fun getAddressAggregationsList(addressContext: AddressContext): Result<List<AddressApiEntity>>

    suspend fun getCountries(addressContext: AddressContext, anyList: ArrayList<String>): Result<List<CountryApiEntity>>

    suspend fun getCurrentCountry(addressContext: AddressContext, anyList: ArrayList<String>): Result<CountryApiEntity?>

    /**
     * The three city calls share the countryId and ff parameters and return lists; searchCitiesInt
     * also takes the query text.
     */
    suspend fun getRecentCitiesInt(countryId: Long, ff: Boolean): Result<List<CitiesApiEntity>>

    suspend fun getTopCitiesInt(countryId: Long, ff: Boolean): Result<List<CitiesApiEntity>>

    suspend fun searchCitiesInt(query: String, countryId: Long, ff: Boolean): Result<List<CitiesApiEntity>>
}

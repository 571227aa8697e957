/*
 * Declares suspending address operations: city and street search, top and recent cities, the
 * account's address list, deletion, search history and endpoint editing. All are typed Any, so
 * callers must cast the results.
 */
package ru.obvirio.app.addressru.data

import ru.obvirio.app.addressru.data.network.request.AddressEndpointRequestDto

interface AddressApi {
    suspend fun searchCities(query: String): Any
    suspend fun searchStreets(
        regionCode: String,
        cityName: String,
        query: String,
        limit: String,
    ): Any
    suspend fun deleteAddress(id: Long): Any
    suspend fun getTopCities(): Any
    suspend fun getRecentCities(): Any
    suspend fun getAddressList(): Any
    suspend fun addCityToSearchHistory(): Any
    suspend fun editAddressEndpoint(request: AddressEndpointRequestDto): Any
}

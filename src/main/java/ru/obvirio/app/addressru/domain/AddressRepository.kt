/*
 * Declares the data operations the address domain needs, each suspending and wrapped in Result, so
 * callers branch on success, error, failure or network error.
 */
package ru.obvirio.app.addressru.domain

import ru.obvirio.app.addressru.domain.entities.AddressEndpoint
import ru.obvirio.app.addressru.domain.entities.City
import ru.obvirio.app.addressru.domain.entities.Street
import ru.obvirio.app.core.common.base.Result

interface AddressRepository {

    suspend fun searchStreets(
        city: String,
        region: String,
        query: String,
        suggesterUrl: String
    ): Result<List<Street>>

    suspend fun loadCities(): Result<List<City>>

    suspend fun saveAddress(endpoint: AddressEndpoint): Result<Unit>

    suspend fun deleteAddress(id: Long): Result<Unit>

    suspend fun loadRecentAddresses(): Result<List<AddressEndpoint>>

    suspend fun loadRegions(): Result<List<City>>

    suspend fun searchCities(query: String): Result<List<City>>

    /**
     * Success may carry null, which the interactor passes on as null without emitting an error.
     */
    suspend fun loadAddress(id: Long): Result<AddressEndpoint?>
}

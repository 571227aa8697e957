/*
 * Adapts the AddressApi results, typed as Any, to the domain's AddressRepository. Each method
 * forwards to one API call and casts the value to the Result type the interface declares. The
 * casts check only that the value is a Result, because element types are erased at runtime. Saving
 * goes the other way: toRequest turns an AddressEndpoint into the request body.
 * loadRecentAddresses and loadAddress both read the same address-list call.
 */
package ru.obvirio.app.addressru.data

import ru.obvirio.app.addressru.data.network.request.AddressEndpointRequestDto
import ru.obvirio.app.addressru.domain.AddressRepository
import ru.obvirio.app.addressru.domain.entities.AddressEndpoint
import ru.obvirio.app.addressru.domain.entities.City
import ru.obvirio.app.addressru.domain.entities.Street
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.common.base.map

/**
 * The Russian addresses through AddressApi, whose calls return the Result values typed as Any.
 */
@Suppress("UNCHECKED_CAST")
class AddressRepositoryImpl(private val api: AddressApi) : AddressRepository {

    /**
     * The street search is scoped to one city: region is passed as the region code, city as the
     * city name, and the list is capped at STREETS_LIMIT.
     */
    override suspend fun searchStreets(
        city: String,
        region: String,
        query: String,
        suggesterUrl: String
    ): Result<List<Street>> =
        api.searchStreets(regionCode = region, cityName = city, query = query, limit = STREETS_LIMIT) as Result<List<Street>>

    override suspend fun loadCities(): Result<List<City>> = api.getTopCities() as Result<List<City>>

    /**
     * map { } replaces the endpoint the server sends back with Unit.
     */
    override suspend fun saveAddress(endpoint: AddressEndpoint): Result<Unit> =
        (api.editAddressEndpoint(endpoint.toRequest()) as Result<*>).map { }

    override suspend fun deleteAddress(id: Long): Result<Unit> = (api.deleteAddress(id) as Result<*>).map { }

    /**
     * A null list inside a Success becomes an empty list.
     */
    override suspend fun loadRecentAddresses(): Result<List<AddressEndpoint>> =
        (api.getAddressList() as Result<List<AddressEndpoint>?>).map { it.orEmpty() }

    override suspend fun loadRegions(): Result<List<City>> = api.getRecentCities() as Result<List<City>>

    override suspend fun searchCities(query: String): Result<List<City>> = api.searchCities(query) as Result<List<City>>

    /** A Success with null when the account has no address with this id. */
    override suspend fun loadAddress(id: Long): Result<AddressEndpoint?> =
        (api.getAddressList() as Result<List<AddressEndpoint>?>).map { list -> list?.firstOrNull { it.id == id } }

    /**
     * Fields of the picked City win over the address's plain text. With cityInfo null and city
     * "Tver", the request has city "Tver" but cityId and regionCode null. A null address still
     * yields an Address whose fields are all null, and middleName is sent as patronymicName.
     */
    private fun AddressEndpoint.toRequest() = AddressEndpointRequestDto(
        id = id,
        firstName = firstName,
        patronymicName = middleName,
        lastName = lastName,
        phone = phone,
        address = AddressEndpointRequestDto.Address(
            cityId = address?.cityInfo?.id,
            city = address?.cityInfo?.name ?: address?.city,
            region = address?.cityInfo?.regionName ?: address?.region,
            regionCode = address?.cityInfo?.regionCode,
            street = address?.streetName,
            house = address?.house,
            apt = address?.apt
        )
    )

    private companion object {
        // It is a String because the street search's limit query parameter is typed as String.
        const val STREETS_LIMIT = "20"
    }
}

/*
 * Implements the address operations by forwarding each call to the Caller and converting its
 * Result with mapResult. Errors, failures and network errors pass through unchanged, while
 * successful responses become domain objects. List calls turn a missing data field into an empty
 * list, and single-object calls leave it null. The returned values are Result objects behind the
 * Any type.
 */
package ru.obvirio.app.addressru.data

import ru.obvirio.app.addressru.data.network.Caller
import ru.obvirio.app.addressru.data.network.request.AddressEndpointRequestDto
import ru.obvirio.app.core.common.base.map

class AddressApiImpl(
    private val caller: Caller,
) : AddressApi {
    override suspend fun searchCities(query: String): Any =
        caller.searchCities(query).mapResult { response ->
            response.data?.map {
                it.toDomainObject()
            } ?: listOf()
        }

    override suspend fun searchStreets(
        regionCode: String,
        cityName: String,
        query: String,
        limit: String,
    ): Any = caller.searchStreets(regionCode, cityName, query, limit).mapResult { response ->
        response.data?.map {
            it.toDomainObject()
        } ?: listOf()
    }

    /**
     * Unlike the list calls, a missing data field gives a success that holds null.
     */
    override suspend fun deleteAddress(id: Long): Any =
        caller.deleteAddress(id).mapResult { response ->
            response.data?.toDomainObject()
        }

    override suspend fun getTopCities(): Any = caller.getTopCities().mapResult { response ->
        response.data?.map {
            it.toDomainObject()
        } ?: listOf()
    }

    override suspend fun getRecentCities(): Any = caller.getRecentCities().mapResult { response ->
        response.data?.map {
            it.toDomainObject()
        } ?: listOf()
    }

    /**
     * Converts the account payload, then the imported map extension keeps only its addresses. The
     * it? call keeps the value null when the response had no data.
     */
    override suspend fun getAddressList(): Any = caller.getAccountAddresses().mapResult { response ->
        response.data?.toDomainObject()
    }.map {
        it?.addresses
    }

    override suspend fun addCityToSearchHistory(): Any {
        // No request is sent; the call always fails on a null receiver.
        throw NullPointerException()
    }

    /**
     * The return type is inferred from mapResult here, while the interface declares Any.
     */
    override suspend fun editAddressEndpoint(request: AddressEndpointRequestDto) =
        caller.editAddressEndpoint(request).mapResult { response ->
            response.data?.toDomainObject()
        }

}

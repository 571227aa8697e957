/*
 * Adapts the network Caller to the AddressApi interface, so each address, country and city
 * operation returns a Result that the domain layer can use. Arguments go straight to the matching
 * caller function, and mapResult pulls the payload out of the wrapped response. Error, failure and
 * network-error outcomes pass through with only their type parameter changed. The class holds no
 * state besides caller.
 */
package ru.obvirio.app.address.data

import ru.obvirio.app.address.data.network.Caller
import ru.obvirio.app.address.data.network.request.AddressEndpointAggregationBody
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.core.common.base.Result

/**
 * Every method forwards to caller and converts the response with mapResult, keeping the response's
 * data (a missing list as an empty one).
 */
internal class AddressApiImpl(private val caller: Caller) : AddressApi {

    /**
     * Delete and search-history calls map to Unit and drop the response payload, so callers see
     * only whether the call succeeded.
     */
    override suspend fun deleteAddress(id: Long): Result<Unit> =
        caller.deleteAddress(id).mapResult { }

    override suspend fun createAddress(addressEndpointEntryBody: AddressEndpointAggregationBody): Result<AddressApiEntity?> =
        caller.createAddress(addressEndpointEntryBody).mapResult { it.data }


    /**
     * This forwards to caller.setCountry, and the returned country is null when the response
     * carries no data.
     */
    override suspend fun setCurrentCountry(countryId: Long): Result<CountryApiEntity?> =
        caller.setCountry(countryId).mapResult { it.data }

    override suspend fun updateAddress(addressEndpointEntryBody: AddressEndpointAggregationBody): Result<AddressApiEntity?> =
        caller.updateAddress(addressEndpointEntryBody).mapResult { it.data }

    override suspend fun addCityToSearchHistoryInt(cityId: Long): Result<Unit> =
        caller.addCityToSearchHistoryInt(cityId).mapResult { }

    /**
     * Passes the context's enum name as a string to caller.getAccount. A missing list becomes
     * empty, so callers cannot tell "no addresses" from "no data".
     */
    override suspend fun getAddressAggregationsList(addressContext: AddressContext): Result<List<AddressApiEntity>> =
        caller.getAccount(addressContext.name).mapResult { it.data.orEmpty() }

    /**
     * anyList (the locales) is forwarded as given, and the third caller argument is always true for
     * this call.
     */
    override suspend fun getCountries(
        addressContext: AddressContext,
        anyList: ArrayList<String>
    ): Result<List<CountryApiEntity>> =
        caller
            .getCountries(addressContext.name, anyList, true)
            .mapResult { it.data.orEmpty() }

    /**
     * Takes the same arguments as getCountries, including the fixed true flag, but keeps a
     * nullable single country instead of defaulting to an empty value.
     */
    override suspend fun getCurrentCountry(
        addressContext: AddressContext,
        anyList: ArrayList<String>
    ): Result<CountryApiEntity?> =
        caller
            .getCurrentCountry(addressContext.name, anyList, true)
            .mapResult { it.data }

    /**
     * countryId and ff are forwarded unchanged.
     */
    override suspend fun getRecentCitiesInt(countryId: Long, ff: Boolean): Result<List<CitiesApiEntity>> =
        caller
            .getRecentCitiesInt(countryId, ff)
            .mapResult { it.data.orEmpty() }

    override suspend fun getTopCitiesInt(countryId: Long, ff: Boolean): Result<List<CitiesApiEntity>> =
        caller
            .getTopCitiesInt(countryId, ff)
            .mapResult { it.data.orEmpty() }

    /**
     * The query is forwarded as is, with no trimming or empty check here.
     */
    override suspend fun searchCitiesInt(
        query: String,
        countryId: Long,
        ff: Boolean
    ): Result<List<CitiesApiEntity>> =
        caller
            .searchCitiesInt(query, countryId, ff)
            .mapResult { it.data.orEmpty() }

}

package ru.obvirio.app.address.data

import ru.obvirio.app.accountpublication.presentation.ApiResponseMapper
import ru.obvirio.app.address.data.network.Caller
import ru.obvirio.app.address.data.network.request.AddressEndpointAggregationBody
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.core.common.base.Result

/**
 * Every method forwards to caller and converts the response with mapResult and an
 * ApiResponseMapper; each endpoint passes a different integer to its mapper.
 */
internal class AddressApiImpl(private val caller: Caller) : AddressApi {

    override suspend fun deleteAddress(): Result<Unit> =
        caller.deleteAddress(0L).mapResult(ApiResponseMapper(16))

    override suspend fun createAddress(addressEndpointEntryBody: AddressEndpointAggregationBody): Result<AddressApiEntity> =
        caller.createAddress(addressEndpointEntryBody).mapResult(ApiResponseMapper(14))


    override suspend fun setCurrentCountry(countryId: Long): Result<AddressApiEntity> =
        caller.setCountry(countryId).mapResult(ApiResponseMapper(13))

    override suspend fun updateAddress(addressEndpointEntryBody: AddressEndpointAggregationBody): Result<AddressApiEntity> =
        caller.updateAddress(addressEndpointEntryBody).mapResult(ApiResponseMapper(9))

    override suspend fun addCityToSearchHistoryInt(): Result<Unit> =
        caller.addCityToSearchHistoryInt(0).mapResult(ApiResponseMapper(19))

    /**
     * Only the context's name is sent to the caller; other properties of AddressContext do not
     * reach it.
     */
    override suspend fun getAddressAggregationsList(addressContext: AddressContext): Result<List<AddressApiEntity>> =
        caller.getAccount(addressContext.name).mapResult(ApiResponseMapper(15))

    /**
     * anyList is forwarded as given, and the third caller argument is always true for this call.
     */
    override suspend fun getCountries(
        addressContext: AddressContext,
        anyList: ArrayList<Any?>
    ): Result<List<CountryApiEntity>> =
        caller
            .getCountries(addressContext.name, anyList, true)
            .mapResult(ApiResponseMapper(12))

    /**
     * Same arguments as getCountries, but the result is a single country.
     */
    override suspend fun getCurrentCountry(
        addressContext: AddressContext,
        anyList: ArrayList<Any?>
    ): Result<CountryApiEntity> =
        caller
            .getCurrentCountry(addressContext.name, anyList, true)
            .mapResult(ApiResponseMapper(17))

    /**
     * ff reaches the caller unchanged, as in getTopCitiesInt and searchCitiesInt.
     */
    override suspend fun getRecentCitiesInt(countryId: Long, ff: Boolean): Result<List<CitiesApiEntity>> =
        caller
            .getRecentCitiesInt(countryId, ff)
            .mapResult(ApiResponseMapper(10))

    override suspend fun getTopCitiesInt(countryId: Long, ff: Boolean): Result<List<CitiesApiEntity>> =
        caller
            .getTopCitiesInt(countryId, ff)
            .mapResult(ApiResponseMapper(11))

    override suspend fun searchCitiesInt(
        query: String,
        countryId: Long,
        ff: Boolean
    ): Result<List<CitiesApiEntity>> =
        caller
            .searchCitiesInt(query, countryId, ff)
            .mapResult(ApiResponseMapper(18))

}

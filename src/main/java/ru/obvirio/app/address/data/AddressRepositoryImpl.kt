/*
 * Adapts AddressApi results to the domain's AddressRepository. Each call goes to the api, and any
 * list or object inside a successful Result is mapped to domain entities with the toX converters,
 * while failures pass through Result.map unchanged. saveAddress builds the request body from the
 * domain aggregation and picks create or update by its id. The current country is read from stored
 * preferences rather than from the network.
 */
package ru.obvirio.app.address.data

import java.util.Locale
import ru.obvirio.app.address.data.network.request.AddressEndpointAggregationBody
import ru.obvirio.app.address.data.network.request.toAddressEndpointBody
import ru.obvirio.app.address.domain.AddressRepository
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.domain.entities.AddressEndpointAggregation
import ru.obvirio.app.address.domain.entities.City
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.currentCountry
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.common.base.map

/**
 * The international addresses over AddressApi, mapped to the domain entities. Cities are searched
 * among the supported ones only.
 */
internal class AddressRepositoryImpl(private val api: AddressApi) : AddressRepository {

    override suspend fun getAvailableCountries(context: AddressContext?): Result<List<Country>> =
        api.getCountries(context ?: AddressContext.ALL_COUNTRIES, arrayListOf(Locale.getDefault().language))
            .map { list -> list.map { it.toCountry() } }

    override fun getCurrentCountry(): Country? = currentCountry()

    override suspend fun getAddresses(context: AddressContext): Result<List<AddressEndpointAggregation>> =
        api.getAddressAggregationsList(context).map { list -> list.map { it.toAddressEndpointAggregation() } }

    override suspend fun saveAddress(address: AddressEndpointAggregation): Result<AddressEndpointAggregation?> {
        // An id of 0 marks a new address, so it goes out as a null id instead of 0; an absent
        // billing address stays null in the body.
        val body = AddressEndpointAggregationBody(
            physicalAddress = address.physicalAddress.toAddressEndpointBody(),
            billingAddress = address.billingAddress?.toAddressEndpointBody(),
            id = address.id.takeIf { it != 0L },
            usePhysicalAddressForBilling = address.usePhysicalAddressForBilling
        )
        // The same 0 test picks the call: id 0 creates and any other id updates. A Success holding
        // null stays null after mapping.
        val result = if (address.id == 0L) api.createAddress(body) else api.updateAddress(body)
        return result.map { it?.toAddressEndpointAggregation() }
    }

    override suspend fun deleteAddress(id: Long): Result<Unit> = api.deleteAddress(id)

    override suspend fun searchCities(query: String, countryId: Long): Result<List<City>> =
        api.searchCitiesInt(query, countryId, true).map { list -> list.map { it.toCity() } }

    override suspend fun getTopCities(countryId: Long): Result<List<City>> =
        api.getTopCitiesInt(countryId, true).map { list -> list.map { it.toCity() } }

    override suspend fun getRecentCities(countryId: Long): Result<List<City>> =
        api.getRecentCitiesInt(countryId, true).map { list -> list.map { it.toCity() } }

    override suspend fun addCityToSearchHistory(cityId: Long): Result<Unit> = api.addCityToSearchHistoryInt(cityId)
}

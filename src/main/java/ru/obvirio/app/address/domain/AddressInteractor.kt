package ru.obvirio.app.address.domain

import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.domain.entities.AddressEndpointAggregation
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.common.base.Result

/**
 * The international address form's work: the address, its save and delete, and the countries.
 */
interface AddressInteractor {
    /** A Success with null when the account has no address with this id. */
    suspend fun loadAddress(id: Long, context: AddressContext): Result<AddressEndpointAggregation?>

    suspend fun saveAddress(address: AddressEndpointAggregation): Result<AddressEndpointAggregation?>

    suspend fun deleteAddress(id: Long): Result<Unit>

    suspend fun loadCountries(context: AddressContext): Result<List<Country>>

    fun currentCountry(): Country?
}

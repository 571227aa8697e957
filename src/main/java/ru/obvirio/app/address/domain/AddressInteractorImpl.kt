/*
 * Thin domain layer over AddressRepository; every call except loadAddress passes straight through.
 */
package ru.obvirio.app.address.domain

import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.domain.entities.AddressEndpointAggregation
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.common.base.map

class AddressInteractorImpl(private val repository: AddressRepository) : AddressInteractor {

    /**
     * There is no single-address call: the whole list for the context is fetched and the first
     * entry with a matching id is kept. This gives Success(null) when none matches and passes
     * failures on unchanged.
     */
    override suspend fun loadAddress(id: Long, context: AddressContext): Result<AddressEndpointAggregation?> =
        repository.getAddresses(context).map { list -> list.firstOrNull { it.id == id } }

    override suspend fun saveAddress(address: AddressEndpointAggregation) = repository.saveAddress(address)

    override suspend fun deleteAddress(id: Long) = repository.deleteAddress(id)

    override suspend fun loadCountries(context: AddressContext) = repository.getAvailableCountries(context)

    override fun currentCountry(): Country? = repository.getCurrentCountry()
}

package ru.obvirio.app.addressru.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.addressru.domain.entities.AccountAddresses

/**
 * The part of the account that holds its address endpoints.
 */
data class AccountAddressesDto(
    @SerializedName("addressEndpoints") val addressEndpoints: List<AddressEndpointDto>?
) {
    fun toDomainObject() = AccountAddresses(addressEndpoints.orEmpty().map { it.toAddressEndpoint() })
}

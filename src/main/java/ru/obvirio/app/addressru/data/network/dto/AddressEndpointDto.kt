/*
 * Holds a saved endpoint as the server sends it and turns it into the domain AddressEndpoint.
 */
package ru.obvirio.app.addressru.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.addressru.domain.entities.AddressEndpoint

/**
 * An address endpoint of the account (the account's addressEndpoints).
 */
data class AddressEndpointDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("patronymicName") val patronymicName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("address") val address: AddressDto?
) {
    /**
     * Arguments are positional, in the entity's order, so patronymicName lands in middleName; a
     * null address stays null.
     */
    fun toAddressEndpoint() = AddressEndpoint(id, address?.toAddress(), firstName, lastName, patronymicName, phone)

    fun toDomainObject() = toAddressEndpoint()
}

/*
 * Gson model of one contact endpoint: an address plus the recipient's names and phone.
 * toAddressEndpoint converts it to the domain AddressEndpoint.
 */
package ru.obvirio.app.address.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.address.domain.entities.AddressEndpoint

data class AddressEndpointDTO(
        @SerializedName("address") val address: AddressDTO,
        @SerializedName("firstName") val firstName: String,
        @SerializedName("id") val id: Long?,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("patronymicName") val patronymicName: String?,
        @SerializedName("phone") val phone: String?
) {
    /**
     * address is declared non-null and is converted through AddressDTO.toAddress. id,
     * patronymicName and phone pass through unchanged and may be null.
     */
    fun toAddressEndpoint(): AddressEndpoint {
        return AddressEndpoint(
                address = address.toAddress(),
                firstName = firstName,
                id = id,
                lastName = lastName,
                patronymicName = patronymicName,
                phone = phone
        )
    }
}

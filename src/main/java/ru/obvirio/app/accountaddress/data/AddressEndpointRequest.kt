package ru.obvirio.app.accountaddress.data

import com.google.gson.annotations.SerializedName

/**
 * An address endpoint of the account as the server takes it: a null id creates one. The keys
 * match the account's addressEndpoints (AddressMenuAccountResponse).
 */
class AddressEndpointRequest(
    @SerializedName("id") val id: Long?,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("patronymicName") val middleName: String?,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("address") val address: AddressRequest
) {
    class AddressRequest(
        @SerializedName("city") val city: String,
        @SerializedName("address") val address: String,
        @SerializedName("region") val region: String?
    )
}

/*
 * Holds the JSON body of the endpoint edit call; AddressRepositoryImpl builds it from an
 * AddressEndpoint.
 */
package ru.obvirio.app.addressru.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * An address endpoint as the server takes it; a null id creates one.
 */
data class AddressEndpointRequestDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("patronymicName") val patronymicName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("address") val address: Address
) {
    /**
     * The address is always sent as an object, though any of its fields may be null. Unlike
     * AddressDto, it has no id and no single address line.
     */
    data class Address(
        @SerializedName("cityId") val cityId: Long?,
        @SerializedName("city") val city: String?,
        @SerializedName("region") val region: String?,
        @SerializedName("regionCode") val regionCode: String?,
        @SerializedName("street") val street: String?,
        @SerializedName("house") val house: String?,
        @SerializedName("apt") val apt: String?
    )
}

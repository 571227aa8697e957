/*
 * Pairs a nested AddressDTO with a contact's name parts and phone; Gson fills the nested object
 * from the address key, leaving it null when absent.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class AddressEndpointDTO(

    @SerializedName("address")
    val address: AddressDTO? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("patronymicName")
    val patronymicName: String? = null,

    @SerializedName("phone")
    val phone: String? = null

)

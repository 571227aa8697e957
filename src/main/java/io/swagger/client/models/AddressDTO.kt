/*
 * Holds one postal address as Gson reads it, every part nullable so partial addresses deserialize;
 * data-class equality compares all six fields.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class AddressDTO(

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("region")
    val region: String? = null,

    @SerializedName("zipCode")
    val zipCode: String? = null

)

/*
 * Gson maps each JSON key named in @SerializedName onto a nullable field, and a key missing from
 * the payload leaves its field at the null default.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class AdditionalSizeDTO(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("isRequired")
    val isRequired: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("transliterateName")
    val transliterateName: String? = null,

    @SerializedName("value")
    val value: Int? = null

)

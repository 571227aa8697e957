/*
 * Describes an attribute and its AttributeValueDTO entries; Gson builds the list from a JSON
 * array, and a missing array stays null, not empty.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class AttributeDTO(

    @SerializedName("attributeValues")
    val attributeValues: List<AttributeValueDTO>? = null,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("isRequired")
    val isRequired: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("showFilter")
    val showFilter: Boolean? = null

)

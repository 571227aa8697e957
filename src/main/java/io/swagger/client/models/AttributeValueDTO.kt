/*
 * Carries one attribute value in several text forms plus icon and id, each read by Gson from its
 * named key; data-class equality compares all seven fields.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class AttributeValueDTO(

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("ofValue")
    val ofValue: String? = null,

    @SerializedName("pluralGenitiveValue")
    val pluralGenitiveValue: String? = null,

    @SerializedName("singularGenitiveValue")
    val singularGenitiveValue: String? = null,

    @SerializedName("transliterateValue")
    val transliterateValue: String? = null,

    @SerializedName("value")
    val value: String? = null

)

package ru.obvirio.app.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A named product attribute with its value as the server sends it.
 */
data class Attribute(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
)

/*
 * Maps one attribute's id, name and value from JSON; only icon is declared nullable.
 */
package ru.obvirio.app.publication.data.network

import com.google.gson.annotations.SerializedName

data class AttributeResponse(
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String,
    @SerializedName("value") var value: String,
    @SerializedName("icon") var icon: String?
)

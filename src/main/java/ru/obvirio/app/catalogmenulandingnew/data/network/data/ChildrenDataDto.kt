package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** A banner of a list block; the link is read by its "type". */
data class ChildrenDataDto(
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("link") val link: JsonObject?
)

/*
 * Request body serialized by Gson that carries a stream's cover as a raw string, its description,
 * title and product ids, and an optional starting date string.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

data class StreamCreateOrUpdateBody (
    @SerializedName("cover")
    val cover: String, //Cover
    @SerializedName("description")
    val description: String,

    @SerializedName("startingDate")
    val startingDate: String?, //Дата трнсляции
    @SerializedName("productIds")
    val productIds: List<Long>,
    @SerializedName("title")
    val title: String,
)

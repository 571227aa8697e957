/*
 * Describes one stream entry as Gson reads it: status is parsed straight into StreamStatusDTO by
 * its serialized names, author and cover are nested objects, and startingDate is the only field
 * declared nullable, so it may be absent.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

import io.swagger.client.models.StreamAuthorDTO

import java.util.Date

data class StreamsListItemDTO(
    @SerializedName(value = "id")
    val id: Long,
    @SerializedName(value = "status")
    val status: StreamStatusDTO,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "productsTotalCount")
    val productsTotalCount: Long,
    @SerializedName(value = "brands")
    val brands: List<String>,
    @SerializedName(value = "author")
    val author: StreamAuthorDTO,
    @SerializedName(value = "cover")
    val cover: StreamCoverDTO,
    @SerializedName(value = "startingDate")
    val startingDate: Date?
)

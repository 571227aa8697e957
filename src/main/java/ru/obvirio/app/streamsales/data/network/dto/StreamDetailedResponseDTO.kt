/*
 * Gson-mapped detailed stream response that is converted into the domain StreamDetailed. Status
 * and cover arrive as raw strings and are resolved to the nested enums only during conversion. The
 * author DTO is flattened into a StreamUser, with its avatar turned into a full image URL.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName
import io.swagger.client.models.StreamAuthorDTO
import java.util.Date
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.streamsales.domain.entities.StreamDetailed
import ru.obvirio.app.streamsales.domain.entities.StreamUser

data class StreamDetailedResponseDTO(
    @SerializedName("author") val author: StreamAuthorDTO,
    @SerializedName("canDelete") val canDelete: Boolean?,
    @SerializedName("canUpdate") val canUpdate: Boolean?,
    @SerializedName("canStart") val canStart: Boolean?,
    @SerializedName("cover") val cover: String, //Cover,
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: Long,
    @SerializedName("isSubscribed") val isSubscribed: Boolean?,
    @SerializedName("products") val products: List<StreamProductDTO>,
    @SerializedName("resourceURI") val resourceURI: String?,
    @SerializedName("startingDate") val startingDate: Date,
    @SerializedName("status") val status: String, //Status,
    @SerializedName("title") val title: String
) {
    /**
     * Arguments go to StreamDetailed by position, so their order must match that constructor; null
     * permission and subscription flags default to false.
     */
    fun toStreamDetailed() = StreamDetailed(
        id,
        Status.valueOf(status),
        title,
        description,
        startingDate,
        canDelete ?: false,
        canUpdate ?: false,
        canStart ?: false,
        isSubscribed ?: false,
        StreamUser(
            author.id,
            author.avatar?.let { ImageLoader.getImageUrl(it) },
            author.nickName,
            author.type,
            author.isTrusted,
            author.isSubscribed,
        ),
        Cover.valueOf(cover),
        products.map { it.toProduct() },
        resourceURI,
    )

    /**
     * Each constant name equals its value string, which the valueOf lookup in toStreamDetailed
     * relies on.
     */
    enum class Status(val value: String) {
        @SerializedName("ANNOUNCE")
        ANNOUNCE("ANNOUNCE"),
        @SerializedName("ARCHIVED")
        ARCHIVED("ARCHIVED"),
        @SerializedName("BANNED")
        BANNED("BANNED"),
        @SerializedName("LIVE")
        LIVE("LIVE"),

    }

    /**
     * This enum is kept apart from StreamCoverDTO.Type, although both hold the same four names.
     */
    enum class Cover(val value: String) {
        @SerializedName("COVER_1")
        COVER_1("COVER_1"),
        @SerializedName("COVER_2")
        COVER_2("COVER_2"),
        @SerializedName("COVER_3")
        COVER_3("COVER_3"),
        @SerializedName("COVER_4")
        COVER_4("COVER_4"),

    }
}

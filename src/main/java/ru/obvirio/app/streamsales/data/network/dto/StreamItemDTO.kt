/*
 * Carries one stream record as it arrives from the network, with fields bound by Gson names, and
 * toStreamItem turns it into the domain StreamItem. The author becomes a stream user, and the
 * brand DTOs pass through unchanged. A null isSubscribed becomes false. The cover and status
 * strings become the nested Cover and Status enums by entry name. Only id is readable from
 * outside.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

import io.swagger.client.models.StreamAuthorDTO

import java.util.Date

import ru.obvirio.app.streamsales.domain.entities.StreamItem

data class StreamItemDTO(
    @SerializedName("author")
    private val author: StreamAuthorDTO,
    @SerializedName("brands")
    private val brands: List<StreamProductBrandDTO>,
    @SerializedName("canDelete")
    private val canDelete: Boolean,
    @SerializedName("canUpdate")
    private val canUpdate: Boolean,
    @SerializedName("cover")
    private val cover: String,
    @SerializedName("description")
    private val description: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("isSubscribed")
    private val isSubscribed: Boolean? = null,
    @SerializedName("productsTotalCount")
    private val productsTotalCount: Int,
    @SerializedName("startingDate")
    private val startingDate: Date? = null,
    @SerializedName("status")
    private val status: String,
    @SerializedName("title")
    private val title: String
) {
    /**
     * Enum.valueOf needs the exact entry name. For example, "LIVE" maps to Status.LIVE, while
     * "live" or any unknown value throws IllegalArgumentException, so the whole conversion fails.
     */
    fun toStreamItem() = StreamItem (
        author = author.toStreamUser(),
        brands = brands,
        canDelete = canDelete,
        canUpdate = canUpdate,
        cover = cover.let { Cover.valueOf(it) },
        description = description,
        id = id,
        isSubscribed = isSubscribed ?: false,
        productsTotalCount = productsTotalCount,
        startingDate = startingDate,
        status = status.let { Status.valueOf(it) },
        title = title
    )

    /**
     * Each entry's name, value and serialized name are the same string, so converting by valueOf
     * on the raw string accepts exactly these four covers.
     */
    enum class Cover(val value: String) {
        @SerializedName("COVER_1")
        COVER_1("COVER_1"),

        @SerializedName("COVER_2")
        COVER_2("COVER_2"),

        @SerializedName("COVER_3")
        COVER_3("COVER_3"),

        @SerializedName("COVER_4")
        COVER_4("COVER_4")
    }

    enum class Status(val value: String) {
        @SerializedName("ANNOUNCE")
        ANNOUNCE("ANNOUNCE"),

        @SerializedName("ARCHIVED")
        ARCHIVED("ARCHIVED"),

        @SerializedName("BANNED")
        BANNED("BANNED"),

        @SerializedName("LIVE")
        LIVE("LIVE")
    }
}

/*
 * Gson model of a titled block whose contentList decodes into CollectionDto items, with value
 * equality over title, id and items.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class AdditionalCollectionDto {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("id")
    var blockId: String? = null

    /**
     * lateinit: if contentList is absent or null in the JSON, reading items throws
     * UninitializedPropertyAccessException, and so do equals, hashCode and toString.
     */
    @SerializedName("contentList")
    lateinit var items: List<CollectionDto>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalCollectionDto) return false

        if (title != other.title) return false
        if (blockId != other.blockId) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (blockId?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdditionalCollectionDto(title=$title, blockId=$blockId, items=$items)"
    }
}

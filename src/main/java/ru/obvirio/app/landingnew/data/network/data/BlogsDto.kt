/*
 * Gson model of a titled blog block: contentList decodes into BlogDto items and additionalData
 * into AdditionalDataDto, with equality over all four fields.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class BlogsDto {
    @SerializedName("id")
    lateinit var blockId: String

    /**
     * Required. List equality compares BlogDto entries by their own equals, so two blocks with the
     * same posts in the same order are equal.
     */
    @SerializedName("contentList")
    lateinit var items: List<BlogDto>

    @SerializedName("title")
    var title: String? = null

    /**
     * May be null when the block sends no additionalData; it then adds 0 to the hash.
     */
    @SerializedName("additionalData")
    var additionalDataDto: AdditionalDataDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlogsDto) return false

        if (blockId != other.blockId) return false
        if (items != other.items) return false
        if (title != other.title) return false
        if (additionalDataDto != other.additionalDataDto) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blockId.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (additionalDataDto?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlogsDto(blockId=$blockId, items=$items, title=$title, additionalDataDto=$additionalDataDto)"
    }


}

/*
 * Gson model of a celebrities block. The title is optional, while contentList, id and
 * additionalData are required and decode into CelebrityDto items, blockId and
 * CelebrityAdditionalDataDto.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class CelebritiesDto {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("contentList")
    lateinit var celebrities: List<CelebrityDto>

    @SerializedName("id")
    lateinit var blockId: String

    /**
     * Unlike the nullable additionalData in BlogsDto, this one is lateinit. A response without it
     * throws on first read, including in equals, hashCode and toString.
     */
    @SerializedName("additionalData")
    lateinit var additionalData: CelebrityAdditionalDataDto

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CelebritiesDto) return false

        if (title != other.title) return false
        if (celebrities != other.celebrities) return false
        if (blockId != other.blockId) return false
        if (additionalData != other.additionalData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + celebrities.hashCode()
        result = 31 * result + blockId.hashCode()
        result = 31 * result + additionalData.hashCode()
        return result
    }

    override fun toString(): String {
        return "CelebritiesDto(title=$title, celebrities=$celebrities, blockId=$blockId, additionalData=$additionalData)"
    }


}

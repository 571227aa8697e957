/*
 * Gson model of a celebrities block's extra data: a count, required image paths and an optional
 * jump link.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class CelebrityAdditionalDataDto {
    /**
     * Defaults to 0 when the key is absent, so a missing count can't be told apart from zero.
     */
    @SerializedName("count")
    var count: Int = 0

    @SerializedName("imgPathList")
    lateinit var imgPathList: List<String>

    @SerializedName("jumpLink")
    var jumpLink: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CelebrityAdditionalDataDto) return false

        if (count != other.count) return false
        if (imgPathList != other.imgPathList) return false
        if (jumpLink != other.jumpLink) return false

        return true
    }

    /**
     * Example: count 2, an empty imgPathList (list hash 1) and a null jumpLink give 31*2+1 = 63,
     * then 31*63 = 1953.
     */
    override fun hashCode(): Int {
        var result = count
        result = 31 * result + imgPathList.hashCode()
        result = 31 * result + (jumpLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CelebrityAdditionalDataDto(count=$count, imgPathList=$imgPathList, jumpLink=$jumpLink)"
    }


}

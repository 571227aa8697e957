/*
 * Gson model of a block's extra data. Every field is nullable, so a missing key simply stays null,
 * and equals and hashCode compare all four fields.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class AdditionalDataDto {
    /**
     * Both the list and its entries may be null.
     */
    @SerializedName("imgPathList")
    var imgPathList: List<String?>? = null

    @SerializedName("count")
    var count: Int? = null

    @SerializedName("jumpLink")
    var jumpLink: String? = null

    @SerializedName("description")
    var description: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalDataDto) return false

        if (imgPathList != other.imgPathList) return false
        if (count != other.count) return false
        if (jumpLink != other.jumpLink) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Null fields add 0, so an object with all four fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = imgPathList?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (jumpLink?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdditionalDataDto(imgPathList=$imgPathList, count=$count, jumpLink=$jumpLink, description=$description)"
    }

}

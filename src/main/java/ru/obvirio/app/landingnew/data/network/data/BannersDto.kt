/*
 * Gson model of a block holding a list of banners from contentList, with the JSON id stored as
 * blockId.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class BannersDto {
    @SerializedName("id")
    lateinit var blockId: String

    /**
     * Nullable, unlike the item lists in the other blocks: a missing contentList leaves null,
     * which equals compares as a normal value and hashCode counts as 0.
     */
    @SerializedName("contentList")
    var banners: MutableList<BannerDto>? = null;

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannersDto) return false

        if (blockId != other.blockId) return false
        if (banners != other.banners) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blockId.hashCode()
        result = 31 * result + (banners?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannersDto(blockId=$blockId, banners=$banners)"
    }

}

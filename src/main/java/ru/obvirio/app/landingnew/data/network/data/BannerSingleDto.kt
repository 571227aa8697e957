/*
 * Gson model of a block holding one banner: the JSON id becomes blockId and content decodes into a
 * BannerDto.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class BannerSingleDto {

    @SerializedName("id")
    lateinit var blockId: String

    @SerializedName("content")
    lateinit var banner: BannerDto

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerSingleDto) return false

        if (blockId != other.blockId) return false
        if (banner != other.banner) return false

        return true
    }

    /**
     * Hash is 31 * blockId.hashCode() + banner.hashCode(). Both fields are lateinit, so an object
     * missing either throws here.
     */
    override fun hashCode(): Int {
        var result = blockId.hashCode()
        result = 31 * result + banner.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerSingleDto(blockId=$blockId, banner=$banner)"
    }

}

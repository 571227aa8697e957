/*
 * Gson wrapper whose content key decodes into AdvBannerContentDto. Equality and hash delegate to
 * that content.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class AdvBannerDto {
    @SerializedName("content")
    lateinit var content: AdvBannerContentDto

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvBannerDto) return false

        if (content != other.content) return false

        return true
    }

    /**
     * Equal to content.hashCode(), which is the title's hash, so equal titles give equal hashes
     * here too.
     */
    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "AdvBannerDto(content=$content)"
    }
}

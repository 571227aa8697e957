/*
 * Gson model of an advertising banner's content, holding only a required title that equality and
 * hashing use.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class AdvBannerContentDto {
    /**
     * Reading title before Gson sets it throws UninitializedPropertyAccessException.
     */
    @SerializedName("title")
    lateinit var title: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvBannerContentDto) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "AdvBannerContentDto(title=$title)"
    }

}

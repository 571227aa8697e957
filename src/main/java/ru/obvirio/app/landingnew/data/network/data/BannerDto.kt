/*
 * Gson model of one banner. id, title and description must be in the JSON, while imgPath and link
 * may be absent and stay null. Equality compares all five fields.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class BannerDto {
    @SerializedName("id")
    lateinit var id: String
    @SerializedName("title")
    lateinit var title: String
    @SerializedName("description")
    lateinit var description: String
    /**
     * Optional fields: when missing they remain null and add 0 to hashCode.
     */
    @SerializedName("imgPath")
    var imgPath: String? = null
    @SerializedName("link")
    var link: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerDto) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (imgPath != other.imgPath) return false
        if (link != other.link) return false

        return true
    }

    /**
     * Fields fold in order as result = 31*result + h, with nulls counted as 0. With imgPath and
     * link null, the hash is (((31*h(id) + h(title))*31 + h(description))*31)*31, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (imgPath?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerDto(id=$id, title=$title, description=$description, imgPath=$imgPath, link=$link)"
    }


}

/*
 * Gson model of one blog entry. id, title, description and link are required lateinit fields and
 * imgPath is optional; equals, hashCode and toString cover all five.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

class BlogDto {
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("title")
    lateinit var title: String

    @SerializedName("description")
    lateinit var description: String

    /**
     * The only optional field: if absent or null in the JSON, it stays null and contributes 0 to
     * the hash.
     */
    @SerializedName("imgPath")
    var imgPath: String? = null

    @SerializedName("link")
    lateinit var link: String

    /**
     * Past the identity check, any required field left unset by Gson makes this throw
     * UninitializedPropertyAccessException when it is reached, as hashCode and toString also do.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlogDto) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (imgPath != other.imgPath) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (imgPath?.hashCode() ?: 0)
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlogDto(id=$id, title=$title, description=$description, imgPath=$imgPath, link=$link)"
    }


}

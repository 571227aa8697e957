/*
 * Holds the body sent for a slide. The sticker and tag lists come from the caller, while slide
 * type, status and title are fixed in the class, and Gson writes each field under the key in its
 * annotation. Equality, hashing and the text form all cover the same five fields.
 */
package ru.obvirio.app.stories.data

import com.google.gson.annotations.SerializedName

class RequestSlideDTO(

        @SerializedName(value = "stickerDTOList")
        private val stickerDTOList: ArrayList<StickerDTO>?,
        @SerializedName(value = "tagDTOList")
        private val tagDTOList: ArrayList<TagDTO>?,

        ) {

    /**
     * This is not a constructor parameter, so every request carries "USER". statusType below is
     * likewise always "ACTIVE".
     */
    @SerializedName("slideType")
    private val slideType: String = "USER"

    @SerializedName("statusType")
    private val statusType: String= "ACTIVE"

    @SerializedName("title")
    private val title: String? = null


    /**
     * Mixes in the same fields that equals checks, so requests that compare equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = slideType.hashCode()
        result = 31 * result + statusType.hashCode()
        result = 31 * result + (stickerDTOList?.hashCode() ?: 0)
        result = 31 * result + (tagDTOList?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RequestSlideDTO(slideType=$slideType, statusType=$statusType, " +
                "stickerDTOList=$stickerDTOList, tagDTOList=$tagDTOList, title=$title)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestSlideDTO) return false

        if (slideType != other.slideType) return false
        if (statusType != other.statusType) return false
        if (stickerDTOList != other.stickerDTOList) return false
        if (tagDTOList != other.tagDTOList) return false
        if (title != other.title) return false

        return true
    }
}

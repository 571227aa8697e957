/*
 * Wraps one page of slides from the server together with the page and story counts that came with
 * it. Gson fills the fields by reflection, even though they are declared val with null initial
 * values.
 */
package ru.obvirio.app.stories.data

import com.google.gson.annotations.SerializedName

class ResponseSlideWithPaginationDTO {
    @SerializedName(value = "pageCount")
    val pageCount: Int? = null

    /**
     * This is private and has no other reader here, so it shows up only through equals, hashCode
     * and toString.
     */
    @SerializedName(value = "storiesCount")
    private val storiesCount: Int? = null

    @SerializedName(value = "responseSlideDTOS")
    val responseSlideDTOS: List<ResponseSlideDTO>? = null

    /**
     * All three fields must match, and the slide list is compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseSlideWithPaginationDTO) return false

        if (pageCount != other.pageCount) return false
        if (storiesCount != other.storiesCount) return false
        if (responseSlideDTOS != other.responseSlideDTOS) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageCount?.hashCode() ?: 0
        result = 31 * result + (storiesCount?.hashCode() ?: 0)
        result = 31 * result + (responseSlideDTOS?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ResponseSlideWithPaginationDTO(pageCount=$pageCount, storiesCount=$storiesCount, " +
                "responseSlideDTOS=$responseSlideDTOS)"
    }
}

/*
 * Holds one story as Gson reads it from JSON, each property filled from the key named in its
 * @SerializedName. StoryUser.fromDto reads an instance and turns its slides into Story objects, so
 * this class only carries data and defines value equality. equals and hashCode walk the same
 * eighteen properties in the same order, so two instances with equal fields hash alike, and
 * toString prints them all.
 */
package ru.obvirio.app.stories.data

import com.google.gson.annotations.SerializedName

/**
 * The class has an implicit no-argument constructor, so Gson keeps the initial values for keys
 * missing from the JSON: the five Boolean flags stay false and every other property stays null.
 */
class StoryDTO {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("avatarPath")
    var avatarPath: String? = null
    @SerializedName("createDate")
    var createDate: String? = null
    @SerializedName("fullName")
    var fullName: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("nickName")
    var nickName: String? = null
    @SerializedName("previewContentPath")
    var previewContentPath: String? = null
    @SerializedName("pro")
    var pro: Boolean = false
    @SerializedName("seen")
    var seen: Boolean = false
    @SerializedName("slidesCount")
    var slidesCount: Int? = null
    @SerializedName("statusType")
    var statusType: String? = null
    @SerializedName("storyType")
    var storyType: String? = null
    @SerializedName("subscribe")
    var subscribe: Boolean = false
    @SerializedName("title")
    var title: String? = null
    @SerializedName("trusted")
    var trusted: Boolean = false
    /**
     * The JSON key is slideList while the property is slideSet; a null value here becomes an empty
     * stories list in StoryUser.fromDto.
     */
    @SerializedName("slideList")
    var slideSet: List<ResponseSlideDTO>? = null
    /**
     * Filled from the key liked, not isLiked.
     */
    @SerializedName("liked")
    var isLiked: Boolean = false
    @SerializedName("firstNotSeenSlideNumber")
    var firstNotSeenSlideNumber: Int? = null

    /**
     * Folds each property in with the multiply-by-31 scheme, in the same order that equals checks
     * them. Null properties add 0 through Kotlin's Any?.hashCode(), so with id and avatarPath both
     * null the result is still 0 after two steps; if id hashes to 5 and avatarPath is null, step
     * two gives 31*5+0 = 155. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + avatarPath.hashCode()
        result = 31 * result + createDate.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + previewContentPath.hashCode()
        result = 31 * result + pro.hashCode()
        result = 31 * result + seen.hashCode()
        result = 31 * result + slidesCount.hashCode()
        result = 31 * result + statusType.hashCode()
        result = 31 * result + storyType.hashCode()
        result = 31 * result + subscribe.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + trusted.hashCode()
        // The list's hash is built from each ResponseSlideDTO's own hashCode.
        result = 31 * result + slideSet.hashCode()
        result = 31 * result + isLiked.hashCode()
        result = 31 * result + firstNotSeenSlideNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoryDTO(id=$id, avatarPath=$avatarPath, createDate=$createDate, fullName=$fullName, name=$name, nickName=$nickName, previewContentPath=$previewContentPath, pro=$pro, seen=$seen, slidesCount=$slidesCount, statusType=$statusType, storyType=$storyType, subscribe=$subscribe, title=$title, trusted=$trusted, slideSet=$slideSet, isLiked=$isLiked, firstNotSeenSlideNumber=$firstNotSeenSlideNumber)"
    }

    /**
     * Returns false at the first property that differs. The slideSet check compares the two lists
     * element by element through ResponseSlideDTO.equals, and two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if(other !is StoryDTO) {
            return false
        }

        if(this.id != other.id) {
            return false
        }

        if(this.avatarPath != other.avatarPath) {
            return false
        }

        if(this.createDate != other.createDate) {
            return false
        }

        if(this.fullName != other.fullName) {
            return false
        }

        if(this.name != other.name) {
            return false
        }

        if(this.nickName != other.nickName) {
            return false
        }

        if(this.previewContentPath != other.previewContentPath) {
            return false
        }

        if(this.pro != other.pro) {
            return false
        }

        if(this.seen != other.seen) {
            return false
        }

        if(this.slidesCount != other.slidesCount) {
            return false
        }

        if(this.statusType != other.statusType) {
            return false
        }

        if(this.storyType != other.storyType) {
            return false
        }

        if(this.subscribe != other.subscribe) {
            return false
        }

        if(this.title != other.title) {
            return false
        }

        if(this.trusted != other.trusted) {
            return false
        }

        if(this.slideSet != other.slideSet) {
            return false
        }

        if(this.isLiked != other.isLiked) {
            return false
        }

        if(this.firstNotSeenSlideNumber != other.firstNotSeenSlideNumber) {
            return false
        }


        return true
    }
}

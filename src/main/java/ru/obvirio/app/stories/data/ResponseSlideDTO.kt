/*
 * Receives one slide from the server. Gson fills each field by reflection from the key in its
 * annotation, and the private setters let the rest of the app only read them. Keys missing from
 * the JSON keep their initial values: null for most fields, and false for liked and seen. The
 * equality, hashing and text methods read id directly, so calling them on an object whose id was
 * never filled throws.
 */
package ru.obvirio.app.stories.data

import com.google.gson.annotations.SerializedName

class ResponseSlideDTO {
    /**
     * This is lateinit rather than nullable, so reading it before Gson has set it throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    @SerializedName(value = "id")
    lateinit var id: String
        private set

    @SerializedName(value = "slideType")
    var slideType: String? = null
        private set

    /** The story the slide belongs to. */
    @SerializedName(value = "storyId")
    var storyId: String? = null
        private set

    @SerializedName(value = "statusType")
    var statusType: String? = null
        private set

    /**
     * Kept as a read-only List, whereas RequestSlideDTO takes an ArrayList; Gson builds it from
     * the JSON array.
     */
    @SerializedName(value = "stickerDTOList")
    var stickerDTOList: List<StickerDTO>? = null
        private set

    @SerializedName(value = "tagDTOList")
    var tagDTOList: List<TagDTO>? = null
        private set

    @SerializedName(value = "title")
    var title: String? = null
        private set

    /**
     * Nullable so that an absent count stays null and can be told apart from a real zero; the same
     * holds for likesCount and viewsCount.
     */
    @SerializedName(value = "commentsCount")
    var commentsCount: Int? = null
        private set

    @SerializedName(value = "contentURL")
    var contentURL: String? = null
        private set

    @SerializedName(value = "createTime")
    var createTime: String? = null
        private set

    /**
     * A plain Boolean with a false default, unlike subscribe, isTrusted and isPro below, which
     * stay null when their key is absent.
     */
    @SerializedName(value = "liked")
    var liked = false
        private set

    @SerializedName(value = "likesCount")
    var likesCount: Int? = null
        private set

    @SerializedName(value = "seen")
    var seen = false
        private set

    @SerializedName(value = "userId")
    var userId: Long? = null
        private set

    @SerializedName(value = "viewsCount")
    var viewsCount: Int? = null
        private set

    @SerializedName(value="nickName")
    var nickName: String?= null
        private set

    @SerializedName(value="avatarPath")
    var avatarPath: String?= null
        private set

    @SerializedName(value="subscribe")
    var subscribe: Boolean?= null
        private set

    @SerializedName(value="isTrusted")
    var isTrusted: Boolean?= null
        private set

    @SerializedName(value="isPro")
    var isPro: Boolean?= null
        private set


    override fun toString(): String {
        return "ResponseSlideDTO(id=$id, slideType=$slideType, statusType=$statusType, " +
                "stickerDTOList=$stickerDTOList, tagDTOList=$tagDTOList, title=$title, " +
                "commentsCount=$commentsCount, contentURL=$contentURL, createTime=$createTime, " +
                "liked=$liked, likesCount=$likesCount, seen=$seen, userId=$userId, viewsCount=$viewsCount, " +
                "nickName=$nickName, avatarPath=$avatarPath, subscribe=$subscribe, isTrusted=$isTrusted, " +
                "isPro=$isPro)"
    }

    /**
     * Two slides are equal only when all nineteen compared properties match. The list checks use
     * List equality, which compares stickers and tags element by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        if (other !is ResponseSlideDTO) return false

        if (id != other.id) return false
        if (slideType != other.slideType) return false
        if (statusType != other.statusType) return false
        if (stickerDTOList != other.stickerDTOList) return false
        if (tagDTOList != other.tagDTOList) return false
        if (title != other.title) return false
        if (commentsCount != other.commentsCount) return false
        if (contentURL != other.contentURL) return false
        if (createTime != other.createTime) return false
        if (liked != other.liked) return false
        if (likesCount != other.likesCount) return false
        if (seen != other.seen) return false
        if (userId != other.userId) return false
        if (viewsCount != other.viewsCount) return false
        if (nickName != other.nickName) return false
        if (avatarPath != other.avatarPath) return false
        if (subscribe != other.subscribe) return false
        if (isTrusted != other.isTrusted) return false
        if (isPro != other.isPro) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next property's hash, with null
     * adding 0. For example, a running value of 2 followed by a null slideType gives 62.
     * Properties are mixed in the same order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (slideType?.hashCode() ?: 0)
        result = 31 * result + (statusType?.hashCode() ?: 0)
        result = 31 * result + (stickerDTOList?.hashCode() ?: 0)
        result = 31 * result + (tagDTOList?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (commentsCount?.hashCode() ?: 0)
        result = 31 * result + (contentURL?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + liked.hashCode()
        result = 31 * result + (likesCount?.hashCode() ?: 0)
        result = 31 * result + seen.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (viewsCount?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (avatarPath?.hashCode() ?: 0)
        result = 31 * result + (subscribe?.hashCode() ?: 0)
        result = 31 * result + (isTrusted?.hashCode() ?: 0)
        result = 31 * result + (isPro?.hashCode() ?: 0)
        return result
    }
}

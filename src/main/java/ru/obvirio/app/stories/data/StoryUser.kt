/*
 * Groups a story author's name, avatar and flags with their slides as a list of Story objects,
 * ready to pass between Android components through Parcelable. fromDto is the path from network
 * data: it takes one StoryDTO and flattens its slides into Story instances, copying the
 * story-level type and id onto each one. equals and hashCode cover all eight constructor
 * properties, including the mutable isCurrent.
 */
package ru.obvirio.app.stories.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * isCurrent is a var that takes part in equals and hashCode, so changing it on an instance held in
 * a HashSet or used as a map key leaves that instance in the wrong bucket.
 */
@Parcelize
class StoryUser(
    val username: String,
    val profilePicUrl: String?,
    val stories: ArrayList<Story>,
    var isCurrent: Boolean = false,
    val isSubscribed: Boolean,
    val isTrusted: Boolean,
    val isPro: Boolean,
    val firstNotSeenSlideNumber: Int? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StoryUser) {
            return false
        }

        if (this.username != other.username) {
            return false
        }
        if (this.profilePicUrl != other.profilePicUrl) {
            return false
        }
        // Compares the two ArrayLists element by element through Story.equals.
        if (this.stories != other.stories) {
            return false
        }
        if (this.isCurrent != other.isCurrent) {
            return false
        }
        if (this.isSubscribed != other.isSubscribed) {
            return false
        }
        if (this.isTrusted != other.isTrusted) {
            return false
        }
        if (this.isPro != other.isPro) {
            return false
        }
        if (this.firstNotSeenSlideNumber != other.firstNotSeenSlideNumber) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = username.hashCode()
        result = 31 * result + profilePicUrl.hashCode()
        result = 31 * result + stories.hashCode()
        result = 31 * result + isCurrent.hashCode()
        result = 31 * result + isSubscribed.hashCode()
        result = 31 * result + isTrusted.hashCode()
        result = 31 * result + isPro.hashCode()
        result = 31 * result + firstNotSeenSlideNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoryUser(username=$username, profilePicUrl=$profilePicUrl, stories=$stories, isCurrent=$isCurrent, isSubscribed=$isSubscribed, isTrusted=$isTrusted, isPro=$isPro, firstNotSeenSlideNumber=$firstNotSeenSlideNumber)"
    }

    companion object {
        /**
         * A missing nickName, slide userId or contentURL becomes an empty string, and a null
         * slideSet yields an empty stories list. A null tagDTOList leaves that slide's tags null
         * rather than empty. isCurrent is not passed, so it stays false. Each slide's storyType
         * and storyId come from the parent story, so every Story in the list shares them. Tag
         * prices go through toLong() into BigDecimal.valueOf, which always gives scale zero. Of
         * the story's own fields, only nickName, avatarPath, storyType, id, subscribe, trusted,
         * pro and firstNotSeenSlideNumber are read.
         */
        fun fromDto(story: StoryDTO) = StoryUser(
            username = story.nickName ?: "",
            profilePicUrl = story.avatarPath,
            stories = ArrayList((story.slideSet ?: arrayListOf()).map { storySlide ->
                Story(
                    slideId = storySlide.id,
                    url = storySlide.contentURL ?: "",
                    storyDate = storySlide.createTime,
                    likeCount = storySlide.likesCount,
                    commentCount = storySlide.commentsCount,
                    tags = storySlide.tagDTOList?.mapTo(ArrayList()) { tagDto ->
                        StoryTag(
                            type = tagDto.type,
                            url = tagDto.url,
                            title = tagDto.title,
                            x = tagDto.x,
                            y = tagDto.y,
                            productId = tagDto.productId,
                            price = tagDto.price?.let { BigDecimal.valueOf(it.toLong()) },
                            oldPrice = tagDto.oldPrice?.let { BigDecimal.valueOf(it.toLong()) },
                        )
                    },
                    stickers = storySlide.stickerDTOList,
                    storyUserId = storySlide.userId?.toString() ?: "",
                    isLiked = storySlide.liked,
                    storyType = story.storyType ?: "",
                    isSeen = storySlide.seen,
                    storyId = story.id,
                    // A slide with exactly one tag links to that tag's URL
                    transactionUrl = if (storySlide.tagDTOList?.size == 1) {
                        // The size check above guarantees exactly one element, so get(0) cannot go
                        // out of range.
                        storySlide.tagDTOList?.get(0)?.url
                    } else {
                        // This branch is reached for a null tag list, an empty one or several
                        // tags; for example, two tags give null even if both have URLs.
                        null
                    }
                )
            }.toList()),
            isSubscribed = story.subscribe,
            isTrusted = story.trusted,
            isPro = story.pro,
            firstNotSeenSlideNumber = story.firstNotSeenSlideNumber,
        )
    }
}

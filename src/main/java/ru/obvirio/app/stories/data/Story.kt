/*
 * Converts a server slide DTO into Story, a Parcelable model for passing between Android
 * components. fromSlideDTO copies the fields, replaces some nulls with empty strings or false, and
 * rebuilds tags as StoryTag with BigDecimal prices.
 */
package ru.obvirio.app.stories.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class Story(
    val slideId: String,
    val url: String,
    val storyDate: String?,
    var likeCount: Int?,
    val commentCount: Int?,
    val tags: ArrayList<StoryTag>?,
    val stickers: List<StickerDTO>?,
    val storyUserId: String,
    var isLiked: Boolean,
    val storyType: String,
    var isSeen: Boolean,
    val storyId: String? = null,
    val transactionUrl: String?,
    val nickName: String? = null,
    val avatarPath: String? = null,
    val isTrusted: Boolean = false,
    val isPro: Boolean = false,
    val subscribed: Boolean = false
) : Parcelable {
    companion object {

        /**
         * A missing isTrusted, isPro or subscribe becomes false, and a missing slideType or
         * contentURL becomes an empty string.
         */
        fun fromSlideDTO(slideDTO: ResponseSlideDTO): Story {
            // The arguments before storyId are positional and must follow the constructor order,
            // since neighbours such as likeCount and commentCount share a type.
            return Story(
                slideDTO.id,
                slideDTO.contentURL ?: "",
                slideDTO.createTime,
                slideDTO.likesCount,
                slideDTO.commentsCount,
                slideDTO.tagDTOList?.mapTo(ArrayList()) {
                    // Prices pass through toLong() before BigDecimal.valueOf, so any fraction is
                    // dropped; a null price or oldPrice stays null.
                    StoryTag(
                        it.type,
                        it.url,
                        it.title,
                        it.x,
                        it.y,
                        it.productId,
                        it.price?.toLong()?.let { BigDecimal.valueOf(it) },
                        it.oldPrice?.toLong()?.let { BigDecimal.valueOf(it) }
                    )
                },
                slideDTO.stickerDTOList, slideDTO.userId.toString(), slideDTO.liked, slideDTO.slideType ?: "",
                slideDTO.seen,
                storyId = slideDTO.storyId,
                // a single tag's link doubles as the transaction link
                transactionUrl = slideDTO.tagDTOList?.takeIf { it.size == 1 }?.get(0)?.url,
                nickName = slideDTO.nickName,
                avatarPath = slideDTO.avatarPath,
                isTrusted = slideDTO.isTrusted ?: false,
                isPro = slideDTO.isPro ?: false,
                subscribed = slideDTO.subscribe ?: false
            )
        }

    }
}

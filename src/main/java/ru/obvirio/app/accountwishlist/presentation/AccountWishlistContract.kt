/*
 * Defines the wishlist screen's contract: the immutable State it renders, the Events it sends, and
 * the sub-states for the size lookup and for stories. AccountWishlistMapper turns five of these
 * events into use-case actions, and the three local slide events have no mapper method. State is a
 * data class, so updates are made by copying it and compared as whole values.
 */
package ru.obvirio.app.accountwishlist.presentation

import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.main.data.models.UserEntity
import ru.obvirio.app.stories.data.Story

interface AccountWishlistContract {
    data class State(
        val isUnauthorized: Boolean,
        val isGetAccountWishlistSuccess: Boolean,
        val isGetAccountWishlistError: Boolean,
        val isGetAccountWishlistLoading: Boolean,
        val getSizes:GetSizeState,
        val items: List<ProductResponseV2>,
        val storiesState: StoriesState,
        val storiesPage: Int,
        val stories: List<Story>,
        val user: UserEntity?

    ) {
        /**
         * Starting state: nothing loaded or flagged, no sizes request made, stories Idle at page
         * 0, and no user.
         */
        constructor() : this(
            false,
            false,
            false,
            false,
            GetSizeState.None,
            emptyList(),
            StoriesState.Idle,
            0,
            emptyList(),
            null
        )
    }

    sealed class GetSizeState{
        object None:GetSizeState()
        object Loading:GetSizeState()
        class Success(val sizes:List<SizeValue>,val total:Long):GetSizeState()
        object Error:GetSizeState()
    }

    sealed class Event {
        class GetAccountWishlist(val refresh:Boolean) : Event()
        class GetLikedStoriesPage(val page: Int) : Event()
        class RemoveWishlistItem(val productId: Long) : Event()
        class AddToCart(val productId: Long, val sizeId: Long) : Event()
        class GetSizes(val productId: Long):Event()
        class DeleteSlideLocally(val storyId: String, val slideId: String) : Event()
        class LikeSlideLocally(
            val position: Int,
            val storyId: String,
            val slideId: String
        ) : Event()

        class DislikeSlideLocally(
            val position: Int,
            val storyId: String,
            val slideId: String
        ) : Event()

    }

    /**
     * Loading and Error are classes rather than objects, so two State copies holding separate
     * instances of them compare as unequal even when every other field matches.
     */
    sealed class StoriesState {
        object Idle : StoriesState()
        class Loading : StoriesState()
        object All : StoriesState()
        object Success : StoriesState()
        class Error : StoriesState()
    }
}

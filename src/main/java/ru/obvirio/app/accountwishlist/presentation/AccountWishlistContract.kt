package ru.obvirio.app.accountwishlist.presentation

import ru.obvirio.app.main.data.models.UserEntity

interface AccountWishlistContract {
    /**
     * The four status booleans are separate fields. Nothing in State keeps them mutually
     * exclusive.
     */
    data class State(
        val isUnauthorized: Boolean,
        val isGetAccountWishlistSuccess: Boolean,
        val isGetAccountWishlistError: Boolean,
        val isGetAccountWishlistLoading: Boolean,
        val getSizes:GetSizeState,
        val items: List<*>,
        val getStoriesState: StoriesState,
        val storiesPage: Int,
        val stories: List<*>,
        val user: UserEntity?

    ) {
        /**
         * Initial screen: every flag is false, sizes are loading, stories are idle at page 0,
         * lists are empty and there is no user.
         */
        constructor() : this(
            false,
            false,
            false,
            false,
            GetSizeState.Loading,
            emptyList<Any>(),
            StoriesState.Idle,
            0,
            emptyList<Any>(),
            null
        )
    }

    sealed class GetSizeState{
        object Loading:GetSizeState()
        class Success(val list:List<*>,val total:Long):GetSizeState()
        object Error:GetSizeState()
    }

    sealed class Event {
        class GetAccountWishlist(val refresh:Boolean) : Event()
        class GetLikedStoriesPage(val page: Int) : Event()
        class RemoveWishlistItem : Event()
        class AddToCart : Event()
        class GetSizes:Event()
        /**
         * Both IDs are needed to find the slide. The like and dislike events also carry its list
         * position.
         */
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
     * Loading and Error are classes without equals, so each new instance makes State compare
     * unequal. Idle, All and Success are singletons.
     */
    sealed class StoriesState {
        object Idle : StoriesState()
        class Loading : StoriesState()
        object All : StoriesState()
        object Success : StoriesState()
        class Error : StoriesState()
    }
}

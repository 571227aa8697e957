/*
 * Defines the contract of the public profile screen: a single immutable State snapshot, the Events
 * that ask for work, and a small sealed status type for each independent request. State pairs each
 * request status with the list it fills, such as productsState with products or followersState
 * with followers, so a list and its status change together through copy(). Each status hierarchy
 * starts at Idle and moves through Loading to Success, Error or, for paged lists, All, and
 * consumers must match every subtype.
 */
package ru.obvirio.app.publicprofile.presentation

import java.util.Date
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter.CatalogItem
import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.obvirio.app.publicprofile.domain.UserCard
import ru.obvirio.app.stories.data.Story

/**
 * Types are nested in this interface and are referred to as ProfileContract.State,
 * ProfileContract.Event and so on.
 */
interface ProfileContract {
    /**
     * Because this is a data class, a change is made by copy() with named arguments, and equality
     * compares every field. Two pairs of fields share a status type: followingsState and
     * followersState both use GetFollowingsState, and storiesState and favoriteStoriesState both
     * use GetStoriesState.
     */
    data class State(
        val profileState: GetProfileState,
        val productsState: GetProductsState,
        val getFiltersDataState: GetFiltersDataState,
        val likedBrandsState: GetLikedBrandsState,
        val followingsState: GetFollowingsState,
        val followersState: GetFollowingsState,
        val storiesState: GetStoriesState,
        val favoriteStoriesState: GetStoriesState,
        val products: List<CatalogItem>,
        val wishlist: List<CatalogItem>,
        val favorites: List<CatalogItem>,
        val getWishlistState: GetWishlistState,
        val favoritesState: GetFavoritesState,
        val getNewsState: GetNewsState,
        val news: List<CatalogItem>,
        val total: Int,
        val page: Int,
        val isUnauthorized: Boolean,
        val refreshingCount: Int,
        val categoryList: List<Category>,
        val isRefreshing: Boolean,
        val followers: List<UserCard>,
        val following: List<UserCard>,
        val followersPage: Int,
        val followingPage: Int,
        val celebrities: List<ProfileResponse>,
        val storiesPage: Int,
        val stories: List<Story>,
        val favoriteSlides: List<Story>,
        val ready: Int,
        val areStoriesEnabled: Boolean,
        val bans: List<BanResponse>
    ) {
        /**
         * Is true only for GetProfileState.Success. Idle, Loading and Error all give false.
         */
        val isProfileLoaded: Boolean
            get() = profileState is GetProfileState.Success

        /**
         * The arguments are positional and must follow the primary constructor's order. Note the
         * differing starts: page, followersPage and followingPage begin at 1 but storiesPage at 0,
         * isRefreshing and areStoriesEnabled begin true, and isUnauthorized begins false.
         */
        constructor() : this(
            GetProfileState.Idle,
            GetProductsState.Idle,
            GetFiltersDataState.Idle,
            GetLikedBrandsState.Idle,
            GetFollowingsState.Idle,
            GetFollowingsState.Idle,
            GetStoriesState.Idle,
            GetStoriesState.Idle,
            emptyList(),
            emptyList(),
            emptyList(),
            GetWishlistState.Idle,
            GetFavoritesState.Idle,
            GetNewsState.Idle,
            emptyList(),
            0,
            1,
            false,
            0,
            emptyList(),
            true,
            emptyList(),
            emptyList(),
            1,
            1,
            emptyList(),
            0,
            emptyList(),
            emptyList(),
            0,
            true,
            emptyList()
        )
    }

    sealed class Event {
        /**
         * A plain class, so two GetProfile(5) events are not equal. Only data classes here compare
         * by value.
         */
        class GetProfile(val userId: Long) : Event()
        data class GetFollowingsPage(
            val page: Int,
            val userId: Long,
            val query: String?,
            val followers: Boolean
        ) : Event()

        /**
         * The primary constructor carries the data needed to describe the followed user without
         * another lookup.
         */
        data class Subscribe
        constructor(
            val userId: Long,
            val nickname: String?,
            val avatar: String?,
            val products: Int,
            val isPro: Boolean
        ) : Event() {
            // Subscribe(7) equals Subscribe(7, null, null, 0, false).
            constructor(userId: Long) : this(userId, null, null, 0, false)
        }

        data class Unsubscribe(val userId: Long) : Event()
        class GetStories(val page: Int, val userId: Long) : Event()
        class GetLikedBrands : Event()

        /**
         * The values may not be null here, whereas ApplyNewFilters allows null values.
         * LinkedHashMap keeps the keys in insertion order.
         */
        data class GetPage(val filters: LinkedHashMap<String, Any>) : Event()
        data class ApplyNewFilters(val filters: LinkedHashMap<String, Any?>) : Event()
        class GetLikedStories : Event()
        class GetUserBans : Event()
        /**
         * force is passed with the request. Nothing in this contract sets its meaning.
         */
        class GetFavorites(val userId: Long, val force: Boolean) : Event()
        /**
         * position is an Int index, and storyId and slideId are strings that name the slide.
         * DislikeSlideLocally has the same shape.
         */
        class LikeSlideLocally(
            val position: Int,
            val storyId: String,
            val slideId: String,
        ) : Event()

        class DislikeSlideLocally(
            val position: Int,
            val storyId: String,
            val slideId: String,
        ) : Event()

        /**
         * Unlike the like and dislike events, this carries no position, only the two ids.
         */
        class DeleteSlideLocally(val storyId: String, val slideId: String) : Event()
    }

    sealed class GetProfileState {
        object Idle : GetProfileState()
        object Loading : GetProfileState()
        /**
         * nickname is non-null, while avatar and createdAt may be null. Its following and
         * followers lists are separate from State.following and State.followers.
         */
        data class Success(
            val avatar: String?,
            val nickname: String,
            val createdAt: Date?,
            val isPro: Boolean,
            val isSubscribed: Boolean,
            val subscribers: Int,
            val subscriptions: Int,
            val likes: Int,
            val points: Int,
            val following: List<UserCard>,
            val followers: List<UserCard>,
            val isMyProfile: Boolean,
            val brandLikes: Int,
            val id: Long
        ) : GetProfileState()

        /**
         * A failure can be marked unauthorized and may have no message.
         */
        class Error(val isUnauthorized: Boolean, val message: String?) : GetProfileState()
    }

    sealed class GetProductsState {
        object Idle : GetProductsState()
        object Loading : GetProductsState()
        object Success : GetProductsState()
        object Error : GetProductsState()
        /**
         * All is a separate terminal case from Success, so a when over this type needs a branch
         * for each.
         */
        object All : GetProductsState()
    }

    sealed class GetFiltersDataState {
        object Idle : GetFiltersDataState()
        /**
         * Loading, Success and Error here are classes, not objects, so each instance is distinct
         * and == between two Loading() values is false. Test these with is, as for
         * GetWishlistState, GetNewsState and GetBansState.
         */
        class Loading : GetFiltersDataState()
        class Success : GetFiltersDataState()
        class Error : GetFiltersDataState()
    }

    sealed class GetWishlistState {
        object Idle : GetWishlistState()
        class Loading : GetWishlistState()
        class Success : GetWishlistState()
        class Error : GetWishlistState()
    }

    sealed class GetFavoritesState {
        object Idle : GetFavoritesState()
        object Loading : GetFavoritesState()
        object Success : GetFavoritesState()
        object Error : GetFavoritesState()
    }

    sealed class GetLikedBrandsState {
        object Idle : GetLikedBrandsState()
        object Loading : GetLikedBrandsState()
        data class Success(val data: List<Brand>) : GetLikedBrandsState()
        object Error : GetLikedBrandsState()
    }

    sealed class GetFollowingsState {
        object Idle : GetFollowingsState()
        object Loading : GetFollowingsState()
        /**
         * Success and All both carry a userId, unlike the object cases.
         */
        class Success(val userId: Long) : GetFollowingsState()
        class All(val userId: Long) : GetFollowingsState()
        object Error : GetFollowingsState()
    }

    sealed class GetNewsState {
        object Idle : GetNewsState()
        class Loading : GetNewsState()
        class Success : GetNewsState()
        class Error : GetNewsState()
    }

    sealed class GetStoriesState {
        object Idle : GetStoriesState()
        object Loading : GetStoriesState()
        object Success : GetStoriesState()
        object Error : GetStoriesState()
        object All : GetStoriesState()
    }

    sealed class GetBansState {
        /**
         * Here Idle is a class, while in every other status type here Idle is an object.
         */
        class Idle : GetBansState()
        class Loading : GetBansState()
        /**
         * Carries its own list of bans, separate from State.bans.
         */
        data class Success(
            val data: List<BanResponse>
        ) : GetBansState()

        class Error : GetBansState()
    }
}

/*
 * Turns each domain result from the public profile features into the next screen state, using one
 * pure-looking reducer that returns a `State` copy per result. Results are matched by type in a
 * single `when`. Only the first matching branch runs, so the order of branches decides which state
 * changes apply. Most branches rebuild lists through `copy` and `map`. The dislike, subscribe and
 * unsubscribe branches instead change `isLiked`, `likeCount` or `doIFollow` on elements of the
 * existing lists and hand back the same list instances. Callers must feed each returned state into
 * the next call, because the mapper keeps no state of its own.
 */
package ru.obvirio.app.publicprofile.presentation

import androidx.compose.runtime.internal.StabilityInferred
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.deleteslide.DeleteSlideResult
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoriteStoriesResult
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesResult
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsResult
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsResult
import ru.obvirio.app.publicprofile.domain.likeslide.DislikeSlideResult
import ru.obvirio.app.publicprofile.domain.likeslide.LikeSlideResult
import ru.obvirio.app.publicprofile.domain.products.GetProductsResult
import ru.obvirio.app.publicprofile.domain.profile.GetBansResult
import ru.obvirio.app.publicprofile.domain.profile.GetProfileResult
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesResult
import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeResult
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeResult
import ru.obvirio.app.stories.data.Story

/**
 * Has no fields, so everything `reduceState` needs comes from its two arguments and everything it
 * produces is the returned `State`.
 */
@PerPublicProfile
@StabilityInferred(parameters = 0)
class ProfileMapper {

    /**
     * Folds a domain result into the next public profile screen state.
     * Unknown results leave the state unchanged.
     */
    fun reduceState(state: ProfileContract.State, result: Result): ProfileContract.State =
        when {
            // Because this branch is checked first, an Unauthorized profile, products or favorites
            // result only raises `isUnauthorized`. It leaves the loading states of those sections
            // as they were.
            result is GetProfileResult.Unauthorized ||
                    result is GetProductsResult.Unauthorized ||
                    result is GetFavoritesResult.Unauthorized ->
                state.copy(isUnauthorized = true)
            result is DeleteSlideResult -> {
                // A slide is dropped only when both its `storyUserId` equals `result.storyId` and
                // its `slideId` matches. `favoriteSlides` is not filtered here, so a deleted slide
                // can stay in the favorites list.
                val newStories = state.stories.filter { story ->
                    !(story.storyUserId == result.storyId &&
                            story.slideId == result.slideId)
                }.toList()
                state.copy(stories = newStories)
            }
            result is LikeSlideResult -> {
                // Both lists are rebuilt and the matching slide is replaced by a liked copy; a
                // slide not yet liked counts one like more.
                val liked = { story: Story ->
                    if (story.storyUserId == result.storyId && story.slideId == result.slideId) {
                        // For example, an unliked slide with `likeCount` null becomes 1, and one
                        // with 4 becomes 5. An already liked slide with 4 keeps 4, so repeated
                        // like results do not inflate the count.
                        story.copy(isLiked = true, likeCount = if (story.isLiked) story.likeCount else (story.likeCount ?: 0) + 1)
                    } else story
                }
                // The same lambda runs over both lists, so a slide shown in both stories and
                // favorites ends up liked in each.
                state.copy(stories = state.stories.map(liked), favoriteSlides = state.favoriteSlides.map(liked))
            }
            result is DislikeSlideResult -> {
                (state.stories.find { story ->
                    story.storyUserId == result.storyId && story.slideId == result.slideId
                })?.apply {
                    // Only the first matching story is changed, and it is changed in place. A
                    // liked slide with `likeCount` 3 drops to 2, and one with null drops to 0. A
                    // slide that was not liked keeps its count.
                    if (this.isLiked) this.likeCount = (this.likeCount ?: 1) - 1
                    this.isLiked = false
                }
                // In favorites the disliked slide is removed outright rather than marked unliked,
                // since favorite slides are the liked ones.
                val newSlides = state.favoriteSlides.filter {
                    !(it.storyUserId == result.storyId && it.slideId == result.slideId)
                }.toList()
                // `stories` is the same list instance as before. The dislike is visible only
                // through the mutated element, not through a new list.
                state.copy(stories = state.stories, favoriteSlides = newSlides)
            }
            // `isHasMore` picks which list this page belongs to: true updates followers, false
            // updates following. For example, with `isHasMore` true and page 1, followers becomes
            // `data` and `followersPage` becomes 2. Page 3 appends to followers and sets
            // `followersPage` to 4.
            result is GetFollowingsResult.All -> {
                state.copy(
                    followingsState = if (!result.isHasMore) {
                        // The other list's state, items and page are kept whenever the flag points
                        // away from it.
                        ProfileContract.GetFollowingsState.All(result.total)
                    } else state.followingsState,
                    followersState = if (result.isHasMore) {
                        ProfileContract.GetFollowingsState.All(result.total)
                    } else state.followersState,
                    followers = if (result.isHasMore) {
                        if (result.page > 1)
                            state.followers + result.data
                        else
                            result.data
                    } else {
                        state.followers
                    },
                    following = if (!result.isHasMore) {
                        if (result.page > 1)
                            state.following + result.data
                        else
                            result.data
                    } else {
                        state.following
                    },
                    followersPage = if (result.isHasMore) result.page + 1 else state.followersPage,
                    followingPage = if (!result.isHasMore) result.page + 1 else state.followingPage,
                    celebrities = if (!result.isHasMore && result.page == 1) {
                        result.celebrities
                    } else state.celebrities
                )
            }
            // Same routing by `isHasMore` as the `All` branch. It differs only in producing
            // `Success` instead of `All` states.
            result is GetFollowingsResult.Success -> {
                state.copy(
                    followingsState = if (!result.isHasMore) {
                        ProfileContract.GetFollowingsState.Success(result.total)
                    } else state.followingsState,
                    followersState = if (result.isHasMore) {
                        ProfileContract.GetFollowingsState.Success(result.total)
                    } else state.followersState,
                    followers = if (result.isHasMore) {
                        if (result.page > 1)
                            state.followers + result.data
                        else
                            result.data
                    } else {
                        state.followers
                    },
                    following = if (!result.isHasMore) {
                        if (result.page > 1)
                            state.following + result.data
                        else
                            result.data
                    } else {
                        state.following
                    },
                    followersPage = if (result.isHasMore) result.page + 1 else state.followersPage,
                    followingPage = if (!result.isHasMore) result.page + 1 else state.followingPage,
                    celebrities = if (!result.isHasMore && result.page == 1) {
                        result.celebrities
                    } else state.celebrities
                )
            }
            // `refreshing` routes the loading marker the same way `isHasMore` routes data: false
            // marks the following list, true marks the followers list.
            result is GetFollowingsResult.Loading -> {
                state.copy(
                    followingsState = if (!result.refreshing) ProfileContract.GetFollowingsState.Loading else state.followingsState,
                    followersState = if (result.refreshing) ProfileContract.GetFollowingsState.Loading else state.followersState
                )
            }
            // `retryable` selects the list that shows the error: false marks following, true marks
            // followers.
            result is GetFollowingsResult.Error -> {
                state.copy(
                    followingsState = if (!result.retryable) ProfileContract.GetFollowingsState.Error else state.followingsState,
                    followersState = if (result.retryable) ProfileContract.GetFollowingsState.Error else state.followersState
                )
            }
            result is GetProfileResult.Loading -> {
                state.copy(
                    profileState = ProfileContract.GetProfileState.Loading,
                    refreshingCount = state.refreshingCount
                )
            }
            result is GetProfileResult.Error -> {
                state.copy(
                    profileState = ProfileContract.GetProfileState.Error(
                        result.retryable,
                        result.message
                    ),
                    refreshingCount = state.refreshingCount
                )
            }
            // The constructor arguments are positional, so their order must stay in step with the
            // parameter order of `GetProfileState.Success`.
            result is GetProfileResult.Success -> {
                state.copy(
                    profileState = ProfileContract.GetProfileState.Success(
                        result.avatarUrl,
                        result.nickname,
                        result.registrationDate,
                        result.isPro,
                        result.doIFollow,
                        result.followersCount,
                        result.followingsCount,
                        result.likesCount,
                        0,
                        result.following,
                        result.followers,
                        result.isMyProfile,
                        result.brandLikes,
                        result.timestamp
                    ),
                    refreshingCount = state.refreshingCount
                )
            }
            // When `loading` is true the products list restarts: items are cleared and `page` goes
            // back to 1. Otherwise the current items stay so the next page can be appended.
            result is GetProductsResult.Loading -> {
                state.copy(
                    productsState = ProfileContract.GetProductsState.Loading,
                    products = if (result.loading) emptyList() else state.products,
                    page = if (result.loading) 1 else state.page
                )
            }
            result is GetProductsResult.Error -> {
                state.copy(
                    productsState = ProfileContract.GetProductsState.Error,
                    refreshingCount = state.refreshingCount
                )
            }
            // Each success appends its items and advances `page` by one, even when the page is
            // empty. For example, `page` 2 with 10 items becomes 3 in `Success`. `page` 2 with no
            // items also becomes 3, but in `All`, which marks the end of the list.
            result is GetProductsResult.Success -> {
                state.copy(
                    page = state.page + 1,
                    products = state.products + result.items,
                    total = result.total,
                    productsState = if (result.items.isEmpty()) {
                        ProfileContract.GetProductsState.All
                    } else {
                        ProfileContract.GetProductsState.Success
                    }
                )
            }
            result is GetFavoritesResult.Loading -> {
                state.copy(
                    favoritesState = ProfileContract.GetFavoritesState.Loading,
                    refreshingCount = state.refreshingCount
                )
            }
            result is GetFavoritesResult.Error -> {
                state.copy(
                    favoritesState = ProfileContract.GetFavoritesState.Error,
                    refreshingCount = state.refreshingCount
                )
            }
            // Favorites and their slides are replaced wholesale, not appended. This also marks the
            // favorite stories section as loaded and sets `ready` to 1.
            result is GetFavoritesResult.Success -> {
                state.copy(
                    favoriteStoriesState = ProfileContract.GetStoriesState.Success,
                    favorites = result.items,
                    favoriteSlides = result.slides,
                    favoritesState = ProfileContract.GetFavoritesState.Success,
                    refreshingCount = state.refreshingCount,
                    ready = 1
                )
            }
            // Favorite slides are replaced, not appended, so each result carries the full list.
            result is GetFavoriteStoriesResult.All -> {
                state.copy(
                    favoriteStoriesState = ProfileContract.GetStoriesState.All,
                    favoriteSlides = result.items,
                    ready = 1
                )
            }
            result is GetFavoriteStoriesResult.Success -> {
                state.copy(
                    favoriteStoriesState = ProfileContract.GetStoriesState.Success,
                    favoriteSlides = result.items,
                    ready = 1
                )
            }
            result is GetFavoriteStoriesResult.Error -> {
                state.copy(
                    favoriteStoriesState = ProfileContract.GetStoriesState.Error
                )
            }
            result is GetFavoriteStoriesResult.Loading -> {
                state.copy(
                    favoriteStoriesState = ProfileContract.GetStoriesState.Loading
                )
            }
            // `total == 0` resets paging: `storiesPage` goes back to 1 and `stories` is replaced.
            // Otherwise slides are appended and the page advances. For example, `storiesPage` 2
            // with `total` 15 gives page 3 and a longer list.
            result is GetStoriesResult.All -> {
                state.copy(
                    storiesState = ProfileContract.GetStoriesState.All,
                    storiesPage = if (result.total == 0) 1 else state.storiesPage + 1,
                    stories = if (result.total == 0) result.slides else state.stories + result.slides
                )
            }
            // Same paging rule as the `All` branch, with only the resulting stories state
            // differing.
            result is GetStoriesResult.Success -> {
                state.copy(
                    storiesState = ProfileContract.GetStoriesState.Success,
                    storiesPage = if (result.total == 0) 1 else state.storiesPage + 1,
                    stories = if (result.total == 0) result.slides else state.stories + result.slides
                )
            }
            result is GetStoriesResult.Error -> {
                state.copy(
                    storiesState = ProfileContract.GetStoriesState.Error
                )
            }
            result is GetStoriesResult.Loading -> {
                state.copy(
                    storiesState = ProfileContract.GetStoriesState.Loading
                )
            }
            // While a subscribe or unsubscribe call runs, `isRefreshing` is false. Error and
            // success results set it back to true.
            result is SubscribeResult.Loading -> {
                state.copy(isRefreshing = false)
            }
            result is UnsubscribeResult.Loading -> {
                state.copy(isRefreshing = false)
            }
            result is SubscribeResult.Error -> {
                state.copy(isRefreshing = true)
            }
            result is UnsubscribeResult.Error -> {
                state.copy(isRefreshing = true)
            }
            result is SubscribeResult.Success -> {
                // Without a loaded profile the whole result is ignored, including the `doIFollow`
                // flags in the lists.
                if (state.profileState !is ProfileContract.GetProfileState.Success) {
                    state
                } else {
                    // The subscriptions count grows by one only on the own profile. `isSubscribed`
                    // turns true when the followed user is the profile owner, and it stays true if
                    // it already was.
                    state.copy(
                        profileState = (state.profileState as ProfileContract.GetProfileState.Success).copy(
                            subscriptions = if ((state.profileState as ProfileContract.GetProfileState.Success).isMyProfile) (state.profileState as ProfileContract.GetProfileState.Success).subscriptions + 1 else (state.profileState as ProfileContract.GetProfileState.Success).subscriptions,
                            isSubscribed = (state.profileState as ProfileContract.GetProfileState.Success).isSubscribed || result.user.id == (state.profileState as ProfileContract.GetProfileState.Success).id
                        ),
                        followers = state.followers.also {
                            // `also` returns the same list. Only the matching element's
                            // `doIFollow` is changed in place.
                            it.find { it.id == result.user.id }?.doIFollow = true
                        },
                        // On the own profile a newly followed user is put at the top of the list
                        following = if ((state.profileState as ProfileContract.GetProfileState.Success).isMyProfile && state.following.none { it.id == result.user.id }) {
                            // The new user goes in front of the existing list, which is left
                            // unmodified.
                            listOf(result.user) + state.following
                        } else {
                            // When the user is already listed, or on another user's profile, the
                            // existing entry, if any, is only flagged as followed.
                            state.following.also {
                                it.find { it.id == result.user.id }?.doIFollow = true
                            }
                        },
                        celebrities = state.celebrities.also {
                            // A followed celebrity is flagged in place, just like the follower and
                            // following entries.
                            it.find { it.id == result.user.id }?.doIFollow = true
                        },
                        isRefreshing = true
                    )
                }
            }
            // Mirrors the subscribe branch. The own profile's subscriptions drop by one, and
            // `isSubscribed` turns false only when the unfollowed id is the profile owner.
            result is UnsubscribeResult.Success -> {
                if (state.profileState !is ProfileContract.GetProfileState.Success) {
                    state
                } else {
                    state.copy(
                        profileState = (state.profileState as ProfileContract.GetProfileState.Success).copy(
                            subscriptions = if ((state.profileState as ProfileContract.GetProfileState.Success).isMyProfile) (state.profileState as ProfileContract.GetProfileState.Success).subscriptions - 1 else (state.profileState as ProfileContract.GetProfileState.Success).subscriptions,
                            isSubscribed = (state.profileState as ProfileContract.GetProfileState.Success).isSubscribed && result.unsubscribedId != (state.profileState as ProfileContract.GetProfileState.Success).id
                        ),
                        followers = state.followers.also {
                            // Entries are only flagged. The unfollowed user stays in followers,
                            // following and celebrities with `doIFollow` false.
                            it.find { it.id == result.unsubscribedId }?.doIFollow = false
                        },
                        following = state.following.also {
                            it.find { it.id == result.unsubscribedId }?.doIFollow = false
                        },
                        celebrities = state.celebrities.also { list ->
                            list.find { it.id == result.unsubscribedId }?.doIFollow = false
                        },
                        isRefreshing = true
                    )
                }
            }
            // A like or unlike adds +1 or -1 to every matching product in products, wishlist and
            // favorites. For example, `likesCount` 7 with `liked` false becomes 6.
            result is LikeProductResult.Liked -> {
                state.copy(
                    products = state.products.map {
                        if (it.id == result.productId) {
                            it.copy(
                                doILike = result.liked,
                                likesCount = it.likesCount + if (result.liked) 1 else -1
                            )
                        } else {
                            it
                        }
                    },
                    wishlist = state.wishlist.map {
                        if (it.id == result.productId) {
                            it.copy(
                                doILike = result.liked,
                                likesCount = it.likesCount + if (result.liked) 1 else -1
                            )
                        } else {
                            it
                        }
                    },
                    profileState = if (state.profileState is ProfileContract.GetProfileState.Success) {
                        (state.profileState as ProfileContract.GetProfileState.Success).copy(
                            likes = (state.profileState as ProfileContract.GetProfileState.Success).likes + if (result.liked) 1 else -1
                        )
                    } else state.profileState,
                    favorites = state.favorites.map { item ->
                        if (item.id == result.productId) {
                            item.copy(
                                likesCount = item.likesCount + if (result.liked) 1 else -1,
                                doILike = result.liked
                            )
                        } else {
                            item
                        }
                    }
                )
            }
            // Liked brands follow a plain three-state cycle. Only `Success` carries data, which
            // lives inside the state object rather than in a separate list.
            result is GetLikedBrandsResult.Error -> {
                state.copy(likedBrandsState = ProfileContract.GetLikedBrandsState.Error)
            }
            result is GetLikedBrandsResult.Loading -> {
                state.copy(likedBrandsState = ProfileContract.GetLikedBrandsState.Loading)
            }
            result is GetLikedBrandsResult.Success -> {
                state.copy(likedBrandsState = ProfileContract.GetLikedBrandsState.Success(result.data))
            }
            // Only a successful bans result is handled. Other bans results fall through to the
            // final branch.
            result is GetBansResult.Success -> {
                state.copy(bans = result.bans)
            }
            else -> {
                // Any result type not listed above, such as a liked-brands `Unauthorized` if one
                // exists, returns the very same state instance.
                state
            }
        }
}

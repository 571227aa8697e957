/*
 * Turns wishlist screen events into results and folds those results into one screen state.
 * eventsToResult splits the event stream by event type, passes each event through the mapper and
 * then its use case, and merges all the results into one stream. stateReducer scans each result
 * into an AccountWishlistContract.State that holds the wishlist items, the user, the paged liked
 * slides and the size picker state. The reducer also handles like, dislike and slide-delete
 * results, which none of the five event branches is built from.
 */
package ru.obvirio.app.accountwishlist.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

import ru.obvirio.app.accountwishlist.di.PerAccountWishlist
import ru.obvirio.app.accountwishlist.domain.AddtoCartUseCase
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesResult
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesUseCase
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesResult
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesUseCase
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistResult
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistUseCase
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemResult
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.publicprofile.domain.deleteslide.DeleteSlideResult
import ru.obvirio.app.publicprofile.domain.likeslide.DislikeSlideResult
import ru.obvirio.app.publicprofile.domain.likeslide.LikeSlideResult

/**
 * The use cases are public vals, while resultsSubject is only handed on to the Presenter
 * constructor.
 */
@PerAccountWishlist
class AccountWishlistPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: AccountWishlistMapper,
    val getAccountWishlistUseCase: GetAccountWishlistUseCase,
    val removeWishlistItemUseCase: RemoveWishlistItemUseCase,
    val addToCartUseCase: AddtoCartUseCase,
    val getSizesUseCase: GetSizesUseCase,
    val getFavoriteSlidesUseCase: GetFavoriteSlidesUseCase,
) : Presenter<AccountWishlistContract.Event, AccountWishlistContract.State, View<AccountWishlistContract.State, AccountWishlistContract.Event>>(resultsSubject) {


    /**
     * publish shares one subscription to the event stream among the five ofType branches, so each
     * event is picked up only by the branch for its type, and events of any other type produce no
     * result.
     */
    override fun eventsToResult(): ObservableTransformer<AccountWishlistContract.Event, Result> =
        ObservableTransformer { actions ->
            actions.publish { merged ->

                val getAccountWishlist = merged.ofType(AccountWishlistContract.Event.GetAccountWishlist::class.java)
                    .map(mapper::map)
                    .flatMap(getAccountWishlistUseCase::invoke)

                // flatMap subscribes to each use-case call as soon as it is made, so with several
                // removals in flight their results can interleave; the same holds for every branch
                // here.
                val removeWishlistItem = merged.ofType(AccountWishlistContract.Event.RemoveWishlistItem::class.java)
                    .map(mapper::map)
                    .flatMap(removeWishlistItemUseCase::invoke)

                val addToCart = merged.ofType(AccountWishlistContract.Event.AddToCart::class.java)
                    .map(mapper::map)
                    .flatMap(addToCartUseCase::invoke)

                val getSizes = merged.ofType(AccountWishlistContract.Event.GetSizes::class.java)
                    .map(mapper::map)
                    .flatMap(getSizesUseCase::invoke)

                val getStoriesPage = merged.ofType(AccountWishlistContract.Event.GetLikedStoriesPage::class.java)
                    .map(mapper::map)
                    .flatMap(getFavoriteSlidesUseCase::invoke)

                // The merged stream emits each branch's results as they arrive, with no ordering
                // between branches.
                Observable.merge<Result>(
                    listOf(
                        getAccountWishlist,
                        removeWishlistItem,
                        addToCart,
                        getSizes,
                        getStoriesPage
                    )
                )
            }
        }

    /**
     * scan emits the default State first and then one new state per result; each branch derives
     * the next state only from the previous state and the result.
     */
    override fun stateReducer(): ObservableTransformer<Result, AccountWishlistContract.State> =
        ObservableTransformer { results ->
            results.scan(AccountWishlistContract.State()) { state, result ->
                when (result) {

                    is LikeSlideResult -> {

                        // The matching slide is updated in place; the list itself is kept
                        state.stories.find {
                            // A slide matches when its storyUserId equals the result's storyId and
                            // its slideId equals the result's slideId; if none matches, nothing
                            // changes.
                            it.storyUserId == result.storyId && it.slideId == result.slideId
                        }?.apply {
                            // The count rises only on the first like: a slide with likeCount null
                            // and isLiked false ends at 1, and a slide already liked keeps its
                            // count, so a repeated result does not count twice.
                            if (!isLiked) likeCount = (likeCount ?: 0) + 1
                            isLiked = true
                        }

                        // The slide was mutated in place and the same list is passed on, so
                        // earlier states that share this list also see the new values.
                        state.copy(
                            stories = state.stories,
                        )
                    }
                    is DislikeSlideResult -> {
                        // A dislike drops every matching slide into a new filtered list rather
                        // than flagging it.
                        state.copy(
                            stories = state.stories.filter {
                                !(it.storyUserId == result.storyId && it.slideId == result.slideId)
                            }
                        )
                    }

                    is DeleteSlideResult -> {
                        // Handled the same way as a dislike, so all slides matching both ids are
                        // filtered out.
                        state.copy(
                            stories = state.stories.filter {
                                !(it.storyUserId == result.storyId && it.slideId == result.slideId)
                            }
                        )
                    }

                    is GetFavoriteSlidesResult.Success -> {
                        // Page 0 replaces the list and sets storiesPage to 1, while any later page
                        // appends and adds one to storiesPage without reading result.page; for
                        // example, storiesPage 2 and a page-2 result give storiesPage 3 and the
                        // old slides followed by the new ones.
                        state.copy(
                            storiesState = AccountWishlistContract.StoriesState.Success,
                            stories = if (result.page == 0) {
                                result.slides
                            } else {
                                state.stories + result.slides
                            },
                            storiesPage = if (result.page == 0) {
                                1
                            } else {
                                state.storiesPage + 1
                            }
                        )
                    }

                    is GetFavoriteSlidesResult.All -> {
                        // Follows the same paging rule as Success and differs only in setting
                        // storiesState to All.
                        state.copy(
                            storiesState = AccountWishlistContract.StoriesState.All,
                            stories = if (result.page == 0) {
                                result.slides
                            } else {
                                state.stories + result.slides
                            },
                            storiesPage = if (result.page == 0) {
                                1
                            } else {
                                state.storiesPage + 1
                            }
                        )
                    }

                    is GetAccountWishlistResult.Success -> {
                        // Replaces items, user, stories and storiesState outright but leaves
                        // storiesPage as it was, so a reload does not reset the paging counter.
                        state.copy(
                            isGetAccountWishlistSuccess = true,
                            isGetAccountWishlistError = false,
                            isGetAccountWishlistLoading = false,
                            items = result.items,
                            user = result.user,
                            stories = result.slides,
                            storiesState = result.getSlidesState
                        )
                    }
                    is GetAccountWishlistResult.Error -> {
                        // An error clears the loading and success flags but keeps the items, user
                        // and stories from an earlier load.
                        state.copy(
                            isGetAccountWishlistSuccess = false,
                            isGetAccountWishlistError = true,
                            isGetAccountWishlistLoading = false,
                        )
                    }

                    is GetAccountWishlistResult.Loading -> {
                        // Loading clears both outcome flags, and data from an earlier load stays
                        // in the state meanwhile.
                        state.copy(
                            isGetAccountWishlistSuccess = false,
                            isGetAccountWishlistError = false,
                            isGetAccountWishlistLoading = true
                        )
                    }

                    is GetAccountWishlistResult.Unauthorized -> {
                        // Only isUnauthorized is set, and no branch here sets it back to false;
                        // the loading, success and error flags keep their values.
                        state.copy(
                            isUnauthorized = true
                        )
                    }

                    is RemoveWishlistItemResult.Success -> {
                        // Every item with that productId is removed, so duplicates go as well, and
                        // an unknown id leaves the items unchanged.
                        state.copy(
                            items = state.items.filter { item -> item.productId != result.productId }
                        )
                    }

                    is LikeProductResult.Liked -> {
                        // A Liked product result also takes the item out of the wishlist, using
                        // the same productId filter.
                        state.copy(items = state.items.filter { it.productId != result.productId })
                    }

                    is GetSizesResult.Success -> state.copy(
                        getSizes = AccountWishlistContract.GetSizeState.Success(
                            sizes = result.sizes,
                            total = result.total
                        )
                    )

                    is GetSizesResult.Loading -> state.copy(
                        getSizes = AccountWishlistContract.GetSizeState.Loading
                    )

                    is GetSizesResult.Error -> state.copy(
                        getSizes = AccountWishlistContract.GetSizeState.Error
                    )

                    else -> state
                }
            }
        }
}

/*
 * Turns a stream of profile screen events into one merged stream of results, and supplies the
 * per-step functions used along the way, all picked by caseIndex in one when. Index 0 splits the
 * event stream by event type, maps each type to an action and hands it to a
 * ProfileStreamTransformer stage. Indices 1 to 7, 9 and 10 are the per-action calls those stages
 * reach, and each returns a repository stream prefixed with a Loading result. Index 8 keeps only
 * the result types it lists, and drops favorites and profile results that fail the checks in index
 * 11 and the else branch.
 */
package ru.obvirio.app.publicprofile.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.product.data.ProductMappingDispatcher
import ru.obvirio.app.publicprofile.domain.deleteslide.DeleteSlideResult
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesAction
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesResult
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsAction
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsResult
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsAction
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsResult
import ru.obvirio.app.publicprofile.domain.likeslide.DislikeSlideResult
import ru.obvirio.app.publicprofile.domain.likeslide.LikeSlideResult
import ru.obvirio.app.publicprofile.domain.products.GetProductsAction
import ru.obvirio.app.publicprofile.domain.products.GetProductsResult
import ru.obvirio.app.publicprofile.domain.profile.GetBansAction
import ru.obvirio.app.publicprofile.domain.profile.GetBansResult
import ru.obvirio.app.publicprofile.domain.profile.GetProfileAction
import ru.obvirio.app.publicprofile.domain.profile.GetProfileResult
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesAction
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesResult
import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeAction
import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeResult
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeAction
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeResult

// Maps profile events to actions, actions to result streams and filters results; caseIndex selects the mapping.
class ProfilePresenterFunction(
    val presenter: ProfilePresenter,
    val caseIndex: Int
) : Function1<Any, Any> {

    /**
     * Every branch casts value to the type its index expects, so calling an index with the wrong
     * input fails with ClassCastException rather than falling through to a default.
     */
    override fun invoke(value: Any): Any {
        when (caseIndex) {
            0 -> {
                // When this runs as the publish selector of ProfileStreamTransformer stage 1,
                // value is the shared event stream, so every ofType branch below reuses one
                // upstream subscription instead of subscribing to the source again.
                val ofType = value as Observable<Any>
                val getProfileRef = GetProfileActionFunction() as (Any) -> Any?
                val getProfileFn = ProfileActionMapper(0, getProfileRef)
                // Each event is converted by its action function and then passed through the
                // ProfileStreamTransformer stage that calls the matching repository.
                val profileActions = ObservableMap(ofType.ofType(ProfileContract.Event.GetProfile::class.java), getProfileFn)
                // Stage 8 reaches index 4, so a GetProfile event becomes a Loading tagged with the
                // current userId, followed by whatever getProfile emits.
                val profileResults = profileActions.compose(ProfileStreamTransformer(presenter, 8))
                val getFavoritesRef = GetFavoritesActionFunction() as (Any) -> Any?
                val getFavoritesFn = ProfileActionMapper(1, getFavoritesRef)
                val favoritesActions = ObservableMap(ofType.ofType(ProfileContract.Event.GetFavorites::class.java), getFavoritesFn)
                // Stage 6 reaches index 2 (getFavorites); as a flatMap stage, a second
                // GetFavorites event arriving before the first request ends runs alongside it, and
                // both sets of results are merged.
                val favoritesResults = favoritesActions.compose(ProfileStreamTransformer(presenter, 6))
                val applyFiltersRef = ApplyNewFiltersActionFunction() as (Any) -> Any?
                val applyFiltersFn = ProfileActionMapper(2, applyFiltersRef)
                val filterActions = ObservableMap(ofType.ofType(ProfileContract.Event.ApplyNewFilters::class.java), applyFiltersFn)
                // ApplyNewFilters and GetPage each compose their own stage 9 instance, so
                // switchMap cancels only within one event type: a GetPage event does not dispose
                // an in-flight ApplyNewFilters request, nor the reverse.
                val filterResults = filterActions.compose(ProfileStreamTransformer(presenter, 9))

                val getPageRef = GetPageActionFunction() as (Any) -> Any?
                val getPageFn = ProfileActionMapper(3, getPageRef)
                val pageActions = ObservableMap(ofType.ofType(ProfileContract.Event.GetPage::class.java), getPageFn)
                // Merge interleaves results in arrival order, not in argument order; each merge
                // below adds one more event type to this combined stream.
                val loadResults = Observable.merge(profileResults, favoritesResults, filterResults, pageActions.compose(ProfileStreamTransformer(presenter, 9)))

                val subscribeRef = SubscribeActionFunction() as (Any) -> Any?
                val subscribeFn = ProfileActionMapper(4, subscribeRef)
                // Index 10 is above 9, so Subscribe lands in the transformer's else branch, which
                // calls subscribe through index 10 of this class.
                val withSubscribe = Observable.merge(loadResults, ObservableMap(ofType.ofType(ProfileContract.Event.Subscribe::class.java), subscribeFn).compose(ProfileStreamTransformer(presenter, 10)))

                val unsubscribeRef = UnsubscribeActionFunction() as (Any) -> Any?
                val unsubscribeFn = ProfileActionMapper(5, unsubscribeRef)
                // Stage 5 reaches index 5, the unsubscribe call.
                val withUnsubscribe = Observable.merge(withSubscribe, ObservableMap(ofType.ofType(ProfileContract.Event.Unsubscribe::class.java), unsubscribeFn).compose(ProfileStreamTransformer(presenter, 5)))


                val likedBrandsRef = GetLikedBrandsActionFunction() as (Any) -> Any?
                val likedBrandsFn = ProfileActionMapper(6, likedBrandsRef)
                // Stage 2 reaches index 7 (getLikedBrands).
                val withLikedBrands = Observable.merge(withUnsubscribe, ObservableMap(ofType.ofType(ProfileContract.Event.GetLikedBrands::class.java), likedBrandsFn).compose(ProfileStreamTransformer(presenter, 2)))

                val followingsRef = GetFollowingsActionFunction() as (Any) -> Any?
                val followingsFn = ProfileActionMapper(7, followingsRef)
                // GetFollowingsPage events use stage 3, which calls getFollowingsPage through
                // index 3.
                val withFollowings = Observable.merge(withLikedBrands, ObservableMap(ofType.ofType(ProfileContract.Event.GetFollowingsPage::class.java), followingsFn).compose(ProfileStreamTransformer(presenter, 3)))

                val storiesRef = GetStoriesActionFunction() as (Any) -> Any?
                val storiesFn = ProfileActionMapper(8, storiesRef)
                // Stage 7 reaches index 6 (getStories).
                val withStories = Observable.merge(withFollowings, ObservableMap(ofType.ofType(ProfileContract.Event.GetStories::class.java), storiesFn).compose(ProfileStreamTransformer(presenter, 7)))
                // The slide delete, like and dislike events bypass the action mapper and the
                // repository stages and go straight to ProductMappingDispatcher with their own
                // index.
                val withDeleteSlide = Observable.merge(withStories, ofType.ofType(ProfileContract.Event.DeleteSlideLocally::class.java).compose(ProductMappingDispatcher(8)))
                val withLikeSlide = Observable.merge(withDeleteSlide, ofType.ofType(ProfileContract.Event.LikeSlideLocally::class.java).compose(ProductMappingDispatcher(6)))
                val withDislikeSlide = Observable.merge(withLikeSlide, ofType.ofType(ProfileContract.Event.DislikeSlideLocally::class.java).compose(ProductMappingDispatcher(7)))


                val userBansRef = GetBansActionFunction() as (Any) -> Any?
                val userBansFn = ProfileActionMapper(9, userBansRef)
                // GetUserBans uses stage 4, which reaches index 1.
                val allResults = Observable.merge(withDislikeSlide, ObservableMap(ofType.ofType(ProfileContract.Event.GetUserBans::class.java), userBansFn).compose(ProfileStreamTransformer(presenter, 4)))

                return allResults
            }
            1 -> {
                val action = value as GetBansAction
                val useCase = presenter.bansUseCase
                // getUserBans takes no arguments, so the action only triggers the call; startWith
                // makes Loading the first item on subscription, before the repository emits
                // anything.
                return useCase.repository.getUserBans().startWith(GetBansResult.Loading())
            }
            2 -> {
                val action = value as GetFavoritesAction
                val useCase = presenter.favoritesUseCase
                // The Loading is tagged with presenter.userId as it stands when the call starts,
                // and that tag is what the index 11 check compares.
                return useCase.repository.getFavorites(action).startWith(GetFavoritesResult.Loading(presenter.userId))
            }
            3 -> {
                val action = value as GetFollowingsAction
                val useCase = presenter.followingsUseCase
                // Loading carries action.followers, the only Loading value here taken from the
                // action's fields rather than from the presenter or a constant.
                return useCase.repository.getFollowingsPage(action).startWith(GetFollowingsResult.Loading(action.followers))
            }
            4 -> {
                val action = value as GetProfileAction
                val useCase = presenter.profileUseCase
                // Tagged with presenter.userId like favorites; profile results are checked by the
                // else branch when they pass through index 8.
                return useCase.repository.getProfile(action).startWith(GetProfileResult.Loading(presenter.userId))
            }
            5 -> {
                val action = value as UnsubscribeAction
                val useCase = presenter.unsubscribeUseCase
                return useCase.repository.unsubscribe(action).startWith(UnsubscribeResult.Loading)
            }
            6 -> {
                val action = value as GetStoriesAction
                val useCase = presenter.storiesUseCase
                return useCase.repository.getStories(action).startWith(GetStoriesResult.Loading())
            }
            7 -> {
                val action = value as GetLikedBrandsAction
                val useCase = presenter.likedBrandsUseCase
                return useCase.repository.getLikedBrands(action).startWith(GetLikedBrandsResult.Loading)
            }
            8 -> {
                // Reached through stage 0's publish selector, value is the shared result stream,
                // so each ofType below reuses one upstream subscription.
                val merge = value as Observable<Any>

                // Products results pass unfiltered.
                val productsResults = merge.ofType(GetProductsResult::class.java)

                val favoritesUserCheck = ProfilePresenterFunction(presenter, 11)
                val favoritesPredicate = RxLambdaAdapter(favoritesUserCheck, 16)
                // Index 11 keeps a favorites result only when its userId equals presenter.userId;
                // for example, with presenter.userId 5, a result tagged 4 is dropped and one
                // tagged 5 passes.
                val favoritesResults = ObservableFilter(merge.ofType(GetFavoritesResult::class.java), favoritesPredicate)
                val profileUserCheck = ProfilePresenterFunction(presenter, 12)
                val profilePredicate = RxLambdaAdapter(profileUserCheck, 0)
                // Profile results are checked by the else branch, reached here with index 12.
                val profileResults = ObservableFilter(merge.ofType(GetProfileResult::class.java), profilePredicate)

                // Of the like results, only LikeProductResult.Liked passes; any other subtype is
                // dropped here.
                val ofType = Observable.merge(productsResults, favoritesResults, profileResults, merge.ofType(LikeProductResult.Liked::class.java))

                // A result type missing from this merge never reaches the stage 0 reducer, so a
                // new result type must be listed here as well as produced in index 0.
                return Observable.merge(
                    Observable.merge(
                        Observable.merge(
                            Observable.merge(
                                Observable.merge(
                                    Observable.merge(
                                        Observable.merge(
                                            Observable.merge(
                                                Observable.merge(
                                                    ofType,
                                                    merge.ofType(SubscribeResult::class.java)
                                                ), merge.ofType(UnsubscribeResult::class.java)
                                            ), merge.ofType(GetLikedBrandsResult::class.java)
                                        ), merge.ofType(GetFollowingsResult::class.java)
                                    ), merge.ofType(GetStoriesResult::class.java)
                                ), merge.ofType(DeleteSlideResult::class.java)
                            ), merge.ofType(LikeSlideResult::class.java)
                        ), merge.ofType(DislikeSlideResult::class.java)
                    ), merge.ofType(GetBansResult::class.java)
                )

            }
            9 -> {
                val action = value as GetProductsAction
                val useCase = presenter.productsUseCase
                // Loading carries action.resetPageAndItems; with switchMap in stage 9, each new
                // products action restarts this call, so a fresh Loading comes before each
                // request.
                return useCase.repository.getProducts(action).startWith(GetProductsResult.Loading(action.resetPageAndItems))
            }
            10 -> {
                val action = value as SubscribeAction
                val useCase = presenter.subscribeUseCase
                // Reached only through the transformer's else branch.
                return useCase.repository.subscribe(action).startWith(SubscribeResult.Loading)
            }
            11 -> {
                val result = value as GetFavoritesResult
                // Predicate for favorites results in index 8: true keeps the result and false
                // drops it.
                return result.userId == presenter.userId
            }
            else -> {
                // Serves index 12, the profile predicate used in index 8, and any other index not
                // listed above; an input that is not a GetProfileResult fails the cast.
                val result = value as GetProfileResult
                return result.timestamp == presenter.userId
            }
        }
    }

}

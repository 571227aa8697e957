package ru.obvirio.app.publicprofile.domain

import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesAction
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesResult
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsAction
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsResult
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsAction
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsResult
import ru.obvirio.app.publicprofile.domain.products.GetProductsAction
import ru.obvirio.app.publicprofile.domain.products.GetProductsResult
import ru.obvirio.app.publicprofile.domain.profile.GetProfileAction
import ru.obvirio.app.publicprofile.domain.profile.GetProfileResult
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesAction
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesResult
import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeAction
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeAction

/**
 * Most streams end in onErrorReturn, so a failure arrives as an item instead of terminating the
 * stream with onError.
 */
interface PublicProfileRepository {
    fun getProfile(action: GetProfileAction): ObservableOnErrorReturn<out GetProfileResult>
    fun getOwnProfile(): ObservableOnErrorReturn<out GetProfileResult>
    fun getProducts(getProductsAction: GetProductsAction): ObservableOnErrorReturn<out GetProductsResult>
    /**
     * subscribe alone ends in doOnEach, which passes errors downstream unchanged, so callers must
     * handle onError here.
     */
    fun subscribe(subscribeAction: SubscribeAction): ObservableDoOnEach<*>
    /**
     * The item type is left open, unlike the other result-returning methods.
     */
    fun unsubscribe(unsubscribeAction: UnsubscribeAction): ObservableOnErrorReturn<*>
    fun getFollowings(getFollowingsAction: GetFollowingsAction): ObservableOnErrorReturn<out GetFollowingsResult>
    fun getStories(getStoriesAction: GetStoriesAction): ObservableOnErrorReturn<out GetStoriesResult>
    fun getFavorites(action: GetFavoritesAction): ObservableOnErrorReturn<out GetFavoritesResult>
    fun getLikedBrands(action: GetLikedBrandsAction): ObservableOnErrorReturn<out GetLikedBrandsResult>
}

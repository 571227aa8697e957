/*
 * Declares the data operations of the public profile feature as RxJava Observables. Each method
 * takes an action object holding its inputs and emits a matching result type.
 * PublicProfileModule_ProvideRepositoryFactory supplies PublicProfileRepositoryImpl wherever this
 * interface is injected. CallbackAdapter's apply produces several of these result types, including
 * fixed GetStoriesResult.Error and UnsubscribeResult.Error values in its side-effect branches.
 */
package ru.obvirio.app.publicprofile.domain

import io.reactivex.Observable
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesAction
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesResult
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsAction
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsResult
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsAction
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsResult
import ru.obvirio.app.publicprofile.domain.products.GetProductsAction
import ru.obvirio.app.publicprofile.domain.products.GetProductsResult
import ru.obvirio.app.publicprofile.domain.profile.GetBansResult
import ru.obvirio.app.publicprofile.domain.profile.GetProfileAction
import ru.obvirio.app.publicprofile.domain.profile.GetProfileResult
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesAction
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesResult
import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeAction
import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeResult
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeAction
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeResult

/**
 * Every stream ends in onErrorReturn, so a failure arrives as an item instead of terminating the
 * stream with onError.
 */
interface PublicProfileRepository {
    fun getProfile(action: GetProfileAction): Observable<GetProfileResult>
    fun getProducts(getProductsAction: GetProductsAction): Observable<GetProductsResult>
    /**
     * Subscribing and unsubscribing are separate calls with separate action and result types, so a
     * caller handles each outcome on its own.
     */
    fun subscribe(subscribeAction: SubscribeAction): Observable<SubscribeResult>
    fun unsubscribe(unsubscribeAction: UnsubscribeAction): Observable<UnsubscribeResult>
    fun getFollowingsPage(getFollowingsAction: GetFollowingsAction): Observable<GetFollowingsResult>
    fun getStories(getStoriesAction: GetStoriesAction): Observable<GetStoriesResult>
    fun getFavorites(action: GetFavoritesAction): Observable<GetFavoritesResult>
    fun getLikedBrands(action: GetLikedBrandsAction): Observable<GetLikedBrandsResult>
    /**
     * Unlike the other methods, this one takes no action object, so nothing the caller passes
     * selects which bans are returned.
     */
    fun getUserBans(): Observable<GetBansResult>
}

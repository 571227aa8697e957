/*
 * Turns ProfileApi streams into the public profile's result types. Each method maps a response to
 * a success-style result, and onErrorReturn turns errors raised inside the stream into Error,
 * Unauthorized or NotFound results. The local Database supplies the signed-in user's id, which
 * marks the user's own cards and chooses between own and public stories. It also supplies the
 * buyer id for liked brands. ResponseMapper instances receive this repository so they can reach
 * its database and numberFormat; they log subscriptions and map liked brands and favorites.
 */
package ru.obvirio.app.publicprofile.data

import android.content.Context
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.text.DecimalFormat
import java.util.Date
import ru.obvirio.app.bargain.data.PreferencesImpl
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository
import ru.obvirio.app.publicprofile.domain.UserCard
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
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO
import ru.obvirio.app.stories.data.Story

@PerPublicProfile
class PublicProfileRepositoryImpl(
    private val context: Context,
    private val api: ProfileApi,
    val database: Database,
) : PublicProfileRepository {

    // Prices are formatted with a space as the grouping separator
    val numberFormat = DecimalFormat().apply {
        // The symbols are assigned back because DecimalFormat's getter returns a copy, so editing
        // only the copy would leave the format unchanged.
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }

    /**
     * The success card comes from the action's fields, not from the response: followed is true,
     * the subscriber count is 0 and the own-card flag is false. doOnNext comes after map, so the
     * mode 0 mapper logs the analytics event only after a successful call, and its Unit result is
     * discarded. A failure becomes SubscribeResult.Error without logging.
     */
    override fun subscribe(action: SubscribeAction): Observable<SubscribeResult> {
        val analytics = ResponseMapper(this, 0)
        return api.subscribe(action.userId)
            .map<SubscribeResult> {
                SubscribeResult.Success(
                    UserCard(action.userId, action.nickname.orEmpty(), action.avatar, true, 0, action.products, false, action.isPro)
                )
            }
            .doOnNext { analytics(it) }
            .onErrorReturn { SubscribeResult.Error }
    }

    /**
     * Success carries only the unfollowed user's id, and any failure becomes
     * UnsubscribeResult.Error.
     */
    override fun unsubscribe(action: UnsubscribeAction): Observable<UnsubscribeResult> {
        return api.unsubscribe(action.userId)
            .map<UnsubscribeResult> { UnsubscribeResult.Success(action.userId) }
            .onErrorReturn { UnsubscribeResult.Error }
    }


    override fun getProfile(action: GetProfileAction): Observable<GetProfileResult> {
        return api.getProfile(action.userId)
            .map { it.data }
            .map<GetProfileResult> { result ->
                val cards = { list: List<FollowingResponse>? -> list.orEmpty().map { UserCard(it.id, it.nickname, it.avatar, it.doIFollow, it.subscribers ?: 0, it.productsForSale ?: 0, false, it.pro ?: false) } }
                // The cards helper turns a null list into an empty one and missing counts into 0,
                // and it never marks a card as the user's own. Null data makes result!! throw
                // inside map, and onErrorReturn then turns that into Error. When myProfile is
                // missing, the profile counts as the user's own if the stored user's id equals the
                // requested id.
                GetProfileResult.Success(
                    result!!.avatar, result.nickname, result.registrationTime?.let { Date(it) }, result.pro ?: false,
                    result.doIFollow ?: false, result.followersCount ?: 0, result.followingsCount ?: 0, result.likesCount ?: 0,
                    cards(result.followings), cards(result.followers),
                    result.myProfile ?: (database.userDao().getUser()?.userId == action.userId), action.userId, result.brandLikesCount ?: 0
                )
            }
            .onErrorReturn {
                it.printStackTrace()
                // 401 and 403 map to Unauthorized and 404 to NotFound; any other throwable,
                // including the exception from null data, gives Error.
                when {
                    it is CallException.Http && (it.code == 401 || it.code == 403) -> GetProfileResult.Unauthorized(action.userId)
                    it is CallException.Http && it.code == 404 -> GetProfileResult.NotFound(action.userId)
                    else -> GetProfileResult.Error(timestamp = action.userId)
                }
            }
    }

    /**
     * Filters with a null value are dropped and the rest are sent as strings, so mapOf("page" to
     * 2, "brand" to null) becomes {"page": "2"}. Missing items give an empty list and a missing
     * totalAmount gives 0. Errors 401 and 403 give Unauthorized, and all others give Error.
     */
    override fun getProducts(action: GetProductsAction): Observable<GetProductsResult> =
        api.getProducts(action.filters.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap())
            .map<GetProductsResult> {
                GetProductsResult.Success(
                    it.data?.items.orEmpty().map { item -> CatalogRecyclerAdapter.CatalogItem.fromResponse(item, numberFormat) },
                    it.data?.totalAmount ?: 0
                )
            }
            .onErrorReturn {
                it.printStackTrace()
                if (it is CallException.Http && (it.code == 401 || it.code == 403)) {
                    GetProductsResult.Unauthorized
                } else {
                    GetProductsResult.Error
                }
            }

    override fun getFollowingsPage(action: GetFollowingsAction): Observable<GetFollowingsResult> {
        // Followers pages, and followings pages after the first, are paired with null celebrities
        // so that the mapping below handles every path the same way. Only followings page 1 zips
        // in the celebrities for the stored country id. Because zip fails when either request
        // fails, a failed celebrities call turns the whole page into Error.
        val observable: Observable<Pair<ResponseWrapper<PageResponseWrapper<FollowingResponse>>, ResponseWrapper<List<ProfileResponse>>?>> = when {
            action.followers ->
                api.getFollowersPage(action.userId, action.pageSize, action.page, action.query)
                    .map { it to null }
            else ->
                if (action.page == 1) {
                    // The first followings page also loads the celebrities for the user's country
                    Observable.zip<ResponseWrapper<PageResponseWrapper<FollowingResponse>>, ResponseWrapper<List<ProfileResponse>>, Pair<ResponseWrapper<PageResponseWrapper<FollowingResponse>>, ResponseWrapper<List<ProfileResponse>>?>>(
                        api.getFollowingsPage(action.userId, action.pageSize, action.page, action.query),
                        api.getCelebrities(PreferencesImpl(context).getCountry()?.id)
                    ) { data, celebrities -> data to celebrities }
                } else {
                    api.getFollowingsPage(action.userId, action.pageSize, action.page, action.query)
                        .map { it to null }
                }
        }
        // The stored user's id flags the card that belongs to the signed-in user.
        return observable.map<GetFollowingsResult> { (data, celebrities) ->
            val userId = database.userDao().getUser()?.userId
            val users = data.data?.items?.map {
                UserCard(
                    it.id,
                    it.nickname,
                    it.avatar,
                    it.doIFollow,
                    it.subscribers ?: 0,
                    it.productsForSale ?: 0,
                    it.id == userId, (it.pro ?: false)
                )
            } ?: listOf()
            val celebrityCards = celebrities?.data ?: listOf()
            val pageData = data.data

            // Success means more pages remain and All means this was the last one: with totalPages
            // 3, page 2 gives Success and page 3 gives All. A missing page body gives Success with
            // an empty list.
            if (pageData == null || action.page < pageData.totalPages) {
                GetFollowingsResult.Success(users, action.followers, action.page, action.userId, celebrityCards)
            } else {
                GetFollowingsResult.All(users, action.followers, action.page, action.userId, celebrityCards)
            }
        }.onErrorReturn { GetFollowingsResult.Error(action.followers) }
    }

    override fun getStories(action: GetStoriesAction): Observable<GetStoriesResult> {
        val user = database.userDao().getUser()
        // Both requests ask for pages of 30; the signed-in user's own profile uses the own-stories
        // endpoint, and any other profile uses the public one with the profile id.
        val observable = when (user?.userId) {
            action.profileId -> {
                api.getMyStories(action.page, 30)
            }
            else -> {
                api.getPublicStories(action.profileId, action.page, 30)
            }
        }
        return observable.map<GetStoriesResult> {
            when {
                // Pages count from 0; a missing pageCount counts as 1, so page 0 then yields All.
                action.page + 1 < (it.pageCount ?: 1) -> GetStoriesResult.Success(
                    it.responseSlideDTOS.orEmpty().map(Story::fromSlideDTO),
                    action.page
                )
                else -> GetStoriesResult.All(it.responseSlideDTOS.orEmpty().map(Story::fromSlideDTO), action.page)
            }
        }.onErrorReturn { GetStoriesResult.Error }
    }

    /**
     * A missing buyer id is sent as 0, and a failed request or a failed cast both end as
     * GetLikedBrandsResult.Error.
     */
    override fun getLikedBrands(action: GetLikedBrandsAction): Observable<GetLikedBrandsResult> {
        // Mode 1 turns the wrapped brand responses into a List<Brand>, which the next cast relies
        // on.
        // The action names no user: these are the signed-in user's own liked brands.
        return api.getLikedBrands(database.getBuyerId() ?: 0L)
            .map(ResponseMapper(this, 1))
            .map<GetLikedBrandsResult> { GetLikedBrandsResult.Success(it as List<Brand>) }
            .onErrorReturn { GetLikedBrandsResult.Error }
    }

    override fun getFavorites(action: GetFavoritesAction): Observable<GetFavoritesResult> {
        // Stories are fetched only on refresh, as the first page of 30, and a stories failure is
        // replaced by an empty DTO so it cannot fail the zip. Without refresh an empty DTO is
        // emitted, so the stories list comes out empty.
        val observable = when {
            (action.refresh) -> api.getFavoriteStories(0, 30).onErrorReturn { ResponseSlideWithPaginationDTO() }
            else -> Observable.just(ResponseSlideWithPaginationDTO())
        }
        // Only the favorites request can fail the zip; mode 2 turns its response into catalog
        // items, which are cast back to a list here.
        return Observable.zip<ResponseSlideWithPaginationDTO, Any?, GetFavoritesResult.Success>(
            observable,
            api.getFavorites(action.userId).map(ResponseMapper(this, 2)),
            BiFunction { responseSlide, favorites ->
                GetFavoritesResult.Success(
                    favorites as List<CatalogRecyclerAdapter.CatalogItem>, action.userId,
                    responseSlide.responseSlideDTOS.orEmpty().map(Story::fromSlideDTO)
                )
            }
        )
            .map { it as GetFavoritesResult }
            .onErrorReturn {
                it.printStackTrace()
                when {
                    it is CallException.Http && (it.code == 401 || it.code == 403) -> GetFavoritesResult.Unauthorized(action.userId)
                    else -> GetFavoritesResult.Error(action.userId)
                }
            }
    }

    override fun getUserBans(): Observable<GetBansResult> {
        // The ban list is that of the signed-in user returned by api.getUser; missing data gives
        // an empty list.
        return api.getUser()
            .map<GetBansResult> { GetBansResult.Success(it.data?.userBanList.orEmpty()) }
            .onErrorReturn {
                it.printStackTrace()
                if (it is CallException.Http && (it.code == 401 || it.code == 403)) {
                    GetBansResult.Unauthorized()
                } else
                    GetBansResult.Error()
            }
    }
}

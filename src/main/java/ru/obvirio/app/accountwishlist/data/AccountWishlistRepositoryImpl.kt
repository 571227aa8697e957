/*
 * Wraps each wishlist API call in a stream of a domain result. ObservableOnErrorReturn catches
 * every failure and turns it into Error, Unauthorized or a mapped value, so callers only ever
 * receive items. getAccountWishlist joins the products, the first page of liked slides and the
 * stored user. getFavoriteSlides loads any page, and slidesResult decides for both whether more
 * pages remain.
 */
package ru.obvirio.app.accountwishlist.data

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.accountwishlist.di.PerAccountWishlist
import ru.obvirio.app.accountwishlist.domain.AccountWishlistRepository
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesAction
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesResult
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesAction
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesResult
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistAction
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistResult
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemAction
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemResult
import ru.obvirio.app.accountwishlist.presentation.AccountWishlistContract
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtocart.AddToCartResult
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO
import ru.obvirio.app.stories.data.Story
import app.mapping2.AddToCartResultMapper

@PerAccountWishlist
class AccountWishlistRepositoryImpl(
    private val api: AccountWishlistApi,
    private val database: Database
) : AccountWishlistRepository {

    /**
     * This behaves as onErrorReturn on the mapped call. A page past the last one still yields All,
     * because slidesResult only compares the page with pageCount.
     */
    override fun getFavoriteSlides(favoriteSlidesAction: GetFavoriteSlidesAction): ObservableOnErrorReturn<GetFavoriteSlidesResult> =
        ObservableOnErrorReturn(
            api.getFavoriteSlides(favoriteSlidesAction.page, PAGE_SIZE).map { slidesResult(it, favoriteSlidesAction.page) },
            Function { GetFavoriteSlidesResult.Error }
        )

    /**
     * The products, the first page of liked slides and the signed-in user, together.
     */
    override fun getAccountWishlist(getAccountWishlistAction: GetAccountWishlistAction): ObservableOnErrorReturn<GetAccountWishlistResult> =
        ObservableOnErrorReturn(
            Observable.zip(
                api.getWishlist(),
                api.getFavoriteSlides(0, PAGE_SIZE).map { slidesResult(it, 0) }.onErrorReturn { GetFavoriteSlidesResult.Error },
                Observable.fromCallable { listOf(database.mainDao().loadUser()) }
            ) { wishlist, slides, user ->
                val slideList = when (slides) {
                    is GetFavoriteSlidesResult.Success -> slides.slides
                    is GetFavoriteSlidesResult.All -> slides.slides
                    else -> emptyList<Story>()
                }
                // Success and All both pass their slides to slideList, and All means the first
                // page was also the last. The only other value here is the Error from the inner
                // onErrorReturn, which gives no slides and an Error state while the products still
                // show.
                val storiesState = when (slides) {
                    is GetFavoriteSlidesResult.All -> AccountWishlistContract.StoriesState.All
                    is GetFavoriteSlidesResult.Success -> AccountWishlistContract.StoriesState.Success
                    else -> AccountWishlistContract.StoriesState.Error()
                }
                // zip waits for one item from each of the three sources. A failed wishlist call or
                // user load goes to the handler below, which returns Unauthorized for HTTP 401 or
                // 403 and Error otherwise. The user is wrapped in a list so that a null from
                // loadUser can pass, since RxJava 2 rejects null items; firstOrNull unwraps it
                // again.
                GetAccountWishlistResult.Success(wishlist.data.orEmpty(), slideList, storiesState, user.firstOrNull())
            },
            Function { e ->
                if (e is CallException.Http && (e.code == 401 || e.code == 403)) GetAccountWishlistResult.Unauthorized()
                else GetAccountWishlistResult.Error()
            }
        )

    /**
     * Success carries the id from the action, and the response body is never read. HTTP 401 or 403
     * gives Unauthorized, and any other error gives Error.
     */
    override fun removeWishlistItem(removeWishlistItemAction: RemoveWishlistItemAction): ObservableOnErrorReturn<RemoveWishlistItemResult> =
        ObservableOnErrorReturn(
            api.removeFromWishlist(removeWishlistItemAction.productId)
                .map<RemoveWishlistItemResult> { RemoveWishlistItemResult.Success(removeWishlistItemAction.productId) },
            Function { e ->
                if (e is CallException.Http && (e.code == 401 || e.code == 403)) RemoveWishlistItemResult.Unauthorized
                else RemoveWishlistItemResult.Error
            }
        )

    /**
     * Both the response and any error go to AddToCartResultMapper together with the action. The
     * two paths differ only in the second argument, and each outcome is cast to AddToCartResult.
     */
    override fun addToCart(addToCartAction: AddToCartAction): ObservableOnErrorReturn<AddToCartResult> =
        ObservableOnErrorReturn(
            api.addToCart(addToCartAction.productId, addToCartAction.sizeId)
                .map { AddToCartResultMapper(addToCartAction, 0).invoke(it) as AddToCartResult },
            Function { AddToCartResultMapper(addToCartAction, 7).invoke(it) as AddToCartResult }
        )

    /**
     * The product's sizes of the international size type; the result carries the product id.
     */
    override fun getSizes(action: GetSizesAction): ObservableOnErrorReturn<GetSizesResult> =
        ObservableOnErrorReturn(
            api.getSizes(action.productId).map<GetSizesResult> { wrapper ->
                GetSizesResult.Success(
                    wrapper.data?.find { it.sizeType == "INT" }?.values?.map { SizeValue(it.id, it.name) }.orEmpty(),
                    action.productId
                )
            },
            Function { GetSizesResult.Error }
        )

    /**
     * Converts each slide with Story.fromSlideDTO, and a missing slide list gives none. The result
     * is Success while pages remain after this one and All on the last. With pageCount 3, page 0
     * gives 0 < 2 and so Success, while page 2 gives All. A missing pageCount counts as 1, which
     * makes page 0 All.
     */
    private fun slidesResult(response: ResponseSlideWithPaginationDTO, page: Int): GetFavoriteSlidesResult {
        val slides = response.responseSlideDTOS?.map { Story.fromSlideDTO(it) }.orEmpty()
        return if (page < (response.pageCount ?: 1) - 1) GetFavoriteSlidesResult.Success(slides, page)
        else GetFavoriteSlidesResult.All(slides, page)
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}

/*
 * Turns the product screen's events into use-case results and folds those results into one screen
 * state. In eventsToResult the incoming events are shared with publish, so the upstream is
 * subscribed to once and not once for each of the sixteen per-type branches. Each branch keeps one
 * event type, has the mapper turn it into that use case's input and composes the use case onto it.
 * The branches are merged into a single Result stream, and stateReducer folds that stream into
 * ProductContract.State through mapper.reduceState. The constructor hands resultsSubject to the
 * base Presenter.
 */
package ru.obvirio.app.product.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.addtocart.AddToCartUseCase
import ru.obvirio.app.product.domain.addtowishlist.AddToWishListUseCase
import ru.obvirio.app.product.domain.comment.CommentUseCase
import ru.obvirio.app.product.domain.deletecomment.DeleteCommentUseCase
import ru.obvirio.app.product.domain.deleteproduct.DeleteProductUseCase
import ru.obvirio.app.product.domain.followprice.FollowPriceUseCase
import ru.obvirio.app.product.domain.getbargainsettings.GetBargainSettingsUseCase
import ru.obvirio.app.product.domain.getcomments.GetCommentsUseCase
import ru.obvirio.app.product.domain.getproduct.GetProductUseCase
import ru.obvirio.app.product.domain.getrecentproducts.GetRecentProductsUseCase
import ru.obvirio.app.product.domain.getrecommended.GetRecommendedProductsUseCase
import ru.obvirio.app.product.domain.getsellerproducts.GetSellerProductsUseCase
import ru.obvirio.app.product.domain.getuser.GetUserUseCase
import ru.obvirio.app.product.domain.selectsize.SelectSizeResult
import ru.obvirio.app.product.domain.translate_comment.TranslateCommentUseCase
import ru.obvirio.app.product.domain.translate_product.TranslateProductUseCase

@PerProduct
class ProductPresenter(
    resultsSubject: PublishSubject<Result>,
    val getProductUseCase: GetProductUseCase,
    val addToCartUseCase: AddToCartUseCase,
    val addToWishListUseCase: AddToWishListUseCase,
    val followPriceUseCase: FollowPriceUseCase,
    val getCommentsUseCase: GetCommentsUseCase,
    val commentUseCase: CommentUseCase,
    val getRecommendedProductsUseCase: GetRecommendedProductsUseCase,
    val deleteProductUseCase: DeleteProductUseCase,
    val deleteCommentUseCase: DeleteCommentUseCase,
    val mapper: ProductMapper,
    val productId: Long,
    val getSellerProductsUseCase: GetSellerProductsUseCase,
    val getRecentProductsUseCase: GetRecentProductsUseCase,
    val getUserUseCase: GetUserUseCase,
    val getBargainSettingsUseCase: GetBargainSettingsUseCase,
    val translateCommentUseCase: TranslateCommentUseCase,
    val translateProductUseCase: TranslateProductUseCase
) : Presenter<ProductContract.Event, ProductContract.State, View<ProductContract.State, ProductContract.Event>>(
    resultsSubject
) {

    // Splits the event stream by event type and routes each event, mapped to its action, to the matching use case.
    override fun eventsToResult(): ObservableTransformer<ProductContract.Event, Result> =
        ObservableTransformer { events ->
            events.publish { shared ->
                Observable.mergeArray<Result>(
                    shared.ofType(ProductContract.Event.GetProduct::class.java)
                        .map(mapper::getProduct).compose(getProductUseCase),
                    shared.ofType(ProductContract.Event.AddToWishList::class.java)
                        .map(mapper::addToWishList).compose(addToWishListUseCase),
                    shared.ofType(ProductContract.Event.FollowPrice::class.java)
                        .map(mapper::followPrice).compose(followPriceUseCase),
                    shared.ofType(ProductContract.Event.AddToCart::class.java)
                        .map(mapper::addToCart).compose(addToCartUseCase),
                    shared.ofType(ProductContract.Event.GetComments::class.java)
                        .map(mapper::comments).compose(getCommentsUseCase),
                    shared.ofType(ProductContract.Event.Comment::class.java)
                        .map(mapper::comment).compose(commentUseCase),
                    shared.ofType(ProductContract.Event.DeleteProduct::class.java)
                        .map(mapper::deleteProduct).compose(deleteProductUseCase),
                    shared.ofType(ProductContract.Event.GetRecommendedProducts::class.java)
                        .map(mapper::getRecommendedProducts).compose(getRecommendedProductsUseCase),
                    shared.ofType(ProductContract.Event.DeleteComment::class.java)
                        .map(mapper::deleteComment).compose(deleteCommentUseCase),
                    shared.ofType(ProductContract.Event.GetSellerProducts::class.java)
                        .map(mapper::getSellerProducts).compose(getSellerProductsUseCase),
                    shared.ofType(ProductContract.Event.GetRecentProducts::class.java)
                        .map(mapper::getRecentProducts).compose(getRecentProductsUseCase),
                    shared.ofType(ProductContract.Event.GetUser::class.java)
                        .map(mapper::getUser).compose(getUserUseCase),
                    shared.ofType(ProductContract.Event.GetBargainSettings::class.java)
                        .map(mapper::getBargainSettings).compose(getBargainSettingsUseCase),
                    shared.ofType(ProductContract.Event.TranslateComment::class.java)
                        .map(mapper::translateComment).compose(translateCommentUseCase),
                    shared.ofType(ProductContract.Event.TranslateProduct::class.java)
                        .map(mapper::translateProduct).compose(translateProductUseCase),
                    shared.ofType(ProductContract.Event.SelectSize::class.java)
                        .compose(selectSize())
                )
            }
        }

    /**
     * scanWith calls its seed supplier once per subscription, so each subscriber starts from a
     * fresh default State and emits it before any result arrives. After that, every result yields
     * reduceState(previous, result). For example, results r1 then r2 emit S0, S1 = reduceState(S0,
     * r1) and S2 = reduceState(S1, r2). The merged stream interleaves results in the order the use
     * cases emit them, not the order the events came in. A slow result from an earlier event can
     * therefore be reduced after the result of a later one.
     */
    override fun stateReducer(): ObservableTransformer<Result, ProductContract.State> =
        ObservableTransformer { results ->
            results.scanWith({ ProductContract.State() }, mapper::reduceState)
        }

    // Size selection needs no use case: the chosen size id becomes a result directly.
    private fun selectSize(): ObservableTransformer<ProductContract.Event.SelectSize, SelectSizeResult> =
        ObservableTransformer { events ->
            events.map(ProductContract.Event.SelectSize::sizeId).map(::SelectSizeResult)
        }
}

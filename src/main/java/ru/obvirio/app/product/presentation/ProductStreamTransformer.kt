/*
 * Builds the product screen's reactive pipelines from one class whose integer type picks the
 * behaviour. Type 0 splits an event stream by event class, turns most kinds into actions and
 * merges the handled streams back into one. Type 7 takes a result stream and keeps a fixed set of
 * result classes, checking some against the presenter's productId through types 1 to 5. The
 * remaining types each run one use case for a single action, and most of them prepend a loading or
 * started item. An instance holds only the presenter and type given at construction, and input of
 * the wrong kind for the chosen type fails at that branch's cast.
 */
package ru.obvirio.app.product.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.main.domain.SubscribeResult
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateResult
import ru.obvirio.app.offer.domain.offerprice.OfferPriceResult
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtocart.AddToCartResult
import ru.obvirio.app.product.domain.addtowishlist.AddToWishListAction
import ru.obvirio.app.product.domain.addtowishlist.AddToWishListResult
import ru.obvirio.app.product.domain.comment.CommentAction
import ru.obvirio.app.product.domain.comment.CommentResult
import ru.obvirio.app.product.domain.deletecomment.DeleteCommentAction
import ru.obvirio.app.product.domain.deletecomment.DeleteCommentResult
import ru.obvirio.app.product.domain.deleteproduct.DeleteProductAction
import ru.obvirio.app.product.domain.deleteproduct.DeleteProductResult
import ru.obvirio.app.product.domain.followprice.FollowPriceAction
import ru.obvirio.app.product.domain.followprice.FollowPriceResult
import ru.obvirio.app.product.domain.getbargainsettings.GetBargainSettingsAction
import ru.obvirio.app.product.domain.getbargainsettings.GetBargainSettingsResult
import ru.obvirio.app.product.domain.getcomments.GetCommentsAction
import ru.obvirio.app.product.domain.getcomments.GetCommentsResult
import ru.obvirio.app.product.domain.getproduct.GetProductAction
import ru.obvirio.app.product.domain.getproduct.GetProductResult
import ru.obvirio.app.product.domain.getrecentproducts.GetRecentProductsAction
import ru.obvirio.app.product.domain.getrecentproducts.GetRecentProductsResult
import ru.obvirio.app.product.domain.getrecommended.GetRecommendedProductsAction
import ru.obvirio.app.product.domain.getrecommended.GetRecommendedProductsResult
import ru.obvirio.app.product.domain.getsellerproducts.GetSellerProductsAction
import ru.obvirio.app.product.domain.getsellerproducts.GetSellerProductsResult
import ru.obvirio.app.product.domain.getuser.GetUserAction
import ru.obvirio.app.product.domain.getuser.GetUserResult
import ru.obvirio.app.product.domain.selectsize.SelectSizeResult
import ru.obvirio.app.product.domain.translate_comment.TranslateCommentAction
import ru.obvirio.app.product.domain.translate_comment.TranslateCommentResult
import ru.obvirio.app.product.domain.translate_product.TranslateProductAction
import ru.obvirio.app.product.domain.translate_product.TranslateProductResult

/**
 * Handlers of [ProductPresenter] selected by [type]: the event and result pipelines (0, 7),
 * filters keeping only results of the presenter's product (1-5) and the per-action handlers.
 */
class ProductStreamTransformer(@JvmField val presenter: ProductPresenter, @JvmField val type: Int) : Function1<Any, Any?> {
    /**
     * Dispatches on type. Every branch starts with an unchecked cast of input, so a value of the
     * wrong kind throws ClassCastException there. Branches 1 to 5 return a Boolean for use as a
     * predicate, and the others return the stream they build.
     */
    override fun invoke(input: Any): Any? {
        when (type) {
            0 -> {
                // Each ofType below subscribes to events separately and passes on only instances
                // of one event class. Unless the upstream is shared, it is therefore subscribed
                // once per branch.
                val events = input as Observable<Any>
                // The typed local picks the GetProduct overload of presenter.mapper.toAction. The
                // cast to (Any) -> Any lets ResultMapper hold it, and that unchecked cast works
                // because ofType upstream lets only GetProduct events through.
                val getProductToAction: (ProductContract.Event.GetProduct) -> GetProductAction = presenter.mapper::toAction
                // The ResultMapper index and the ProductActionTransformer index are chosen per
                // event and are not equal. Keep each pair together when reordering
                // these blocks.
                val getProductResults = ObservableMap(events.ofType(ProductContract.Event.GetProduct::class.java),
                        ResultMapper(14, getProductToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 3))
                // Same pattern as GetProduct: a typed bound reference selects the toAction
                // overload before it is erased to (Any) -> Any.
                val addToWishListToAction: (ProductContract.Event.AddToWishList) -> AddToWishListAction = presenter.mapper::toAction
                val addToWishListResults = ObservableMap(events.ofType(ProductContract.Event.AddToWishList::class.java),
                        ResultMapper(5, addToWishListToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 2))
                val followPriceToAction: (ProductContract.Event.FollowPrice) -> FollowPriceAction = presenter.mapper::toAction
                val followPriceResults = ObservableMap(events.ofType(ProductContract.Event.FollowPrice::class.java),
                        ResultMapper(6, followPriceToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 6))
                val addToCartToAction: (ProductContract.Event.AddToCart) -> AddToCartAction = presenter.mapper::toAction
                // Merging starts here and adds one source per step. Merge interleaves items as
                // they arrive, so results of different event kinds keep no order relative to each
                // other. An error from any one source terminates the whole merged stream.
                val cartAndProductResults = Observable.merge(getProductResults, addToWishListResults, followPriceResults,
                        ObservableMap(events.ofType(ProductContract.Event.AddToCart::class.java),
                                ResultMapper(7, addToCartToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 15)))
                val getCommentsToAction: (ProductContract.Event.GetComments) -> GetCommentsAction = presenter.mapper::toAction
                val withComments = Observable.merge(cartAndProductResults,
                        ObservableMap(events.ofType(ProductContract.Event.GetComments::class.java),
                                ResultMapper(8, getCommentsToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 5)))
                val commentToAction: (ProductContract.Event.Comment) -> CommentAction = presenter.mapper::toAction
                // Refresh events skip the mapper step and go straight to ProductActionTransformer
                // at index 7, unlike the neighbouring events, which are first turned into actions.
                val withRefresh = Observable.merge(Observable.merge(withComments,
                        ObservableMap(events.ofType(ProductContract.Event.Comment::class.java),
                                ResultMapper(9, commentToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 16))),
                        events.ofType(ProductContract.Event.Refresh::class.java).compose(ProductActionTransformer(presenter, 7)))
                val deleteProductToAction: (ProductContract.Event.DeleteProduct) -> DeleteProductAction = presenter.mapper::toAction
                val withDeleteProduct = Observable.merge(withRefresh,
                        ObservableMap(events.ofType(ProductContract.Event.DeleteProduct::class.java),
                                ResultMapper(10, deleteProductToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 11)))
                val getRecommendedToAction: (ProductContract.Event.GetRecommendedProducts) -> GetRecommendedProductsAction = presenter.mapper::toAction
                val withRecommended = Observable.merge(withDeleteProduct,
                        ObservableMap(events.ofType(ProductContract.Event.GetRecommendedProducts::class.java),
                                ResultMapper(11, getRecommendedToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 10)))
                val deleteCommentToAction: (ProductContract.Event.DeleteComment) -> DeleteCommentAction = presenter.mapper::toAction
                // SelectSize events also bypass presenter.mapper. They are composed with
                // ProductSelectSizeTransformer instead of ProductActionTransformer.
                val withSelectSize = Observable.merge(Observable.merge(withRecommended,
                        ObservableMap(events.ofType(ProductContract.Event.DeleteComment::class.java),
                                ResultMapper(12, deleteCommentToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 17))),
                        events.ofType(ProductContract.Event.SelectSize::class.java).compose(ProductSelectSizeTransformer()))
                val getSellerProductsToAction: (ProductContract.Event.GetSellerProducts) -> GetSellerProductsAction = presenter.mapper::toAction
                val withSellerProducts = Observable.merge(withSelectSize,
                        ObservableMap(events.ofType(ProductContract.Event.GetSellerProducts::class.java),
                                ResultMapper(13, getSellerProductsToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 13)))
                val getRecentProductsToAction: (ProductContract.Event.GetRecentProducts) -> GetRecentProductsAction = presenter.mapper::toAction
                val withRecentProducts = Observable.merge(withSellerProducts,
                        ObservableMap(events.ofType(ProductContract.Event.GetRecentProducts::class.java),
                                ResultMapper(15, getRecentProductsToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 8)))
                val getUserToAction: (ProductContract.Event.GetUser) -> GetUserAction = presenter.mapper::toAction
                val withUser = Observable.merge(withRecentProducts,
                        ObservableMap(events.ofType(ProductContract.Event.GetUser::class.java),
                                ResultMapper(16, getUserToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 12)))
                val getBargainSettingsToAction: (ProductContract.Event.GetBargainSettings) -> GetBargainSettingsAction = presenter.mapper::toAction
                val withBargainSettings = Observable.merge(withUser,
                        ObservableMap(events.ofType(ProductContract.Event.GetBargainSettings::class.java),
                                ResultMapper(2, getBargainSettingsToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 4)))
                val translateCommentToAction: (ProductContract.Event.TranslateComment) -> TranslateCommentAction = presenter.mapper::toAction
                val withTranslatedComment = Observable.merge(withBargainSettings,
                        ObservableMap(events.ofType(ProductContract.Event.TranslateComment::class.java),
                                ResultMapper(3, translateCommentToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 14)))
                val translateProductToAction: (ProductContract.Event.TranslateProduct) -> TranslateProductAction = presenter.mapper::toAction
                // The final merge is the single result stream of branch 0. Any event class without
                // its own ofType above produces nothing here.
                return Observable.merge(withTranslatedComment,
                        ObservableMap(events.ofType(ProductContract.Event.TranslateProduct::class.java),
                                ResultMapper(4, translateProductToAction as (Any) -> Any)).compose(ProductActionTransformer(presenter, 9)))
            }
            1 -> {
                val result = input as GetProductResult
                // Keeps a result only when it belongs to the presenter's product. For example, a
                // GetProductResult with productId 5 is dropped while presenter.productId is 7.
                return result.productId == presenter.productId
            }
            2 -> {
                val result = input as AddToCartResult
                // Applied in branch 7 to every AddToCartResult subtype, including the Loading
                // emitted by branch 14, which carries the productId for this check.
                return result.productId == presenter.productId
            }
            3 -> {
                val result = input as GetCommentsResult
                // Applied in branch 7 to every GetCommentsResult, so loading items from branch 20
                // for another product are discarded too.
                return result.productId == presenter.productId
            }
            4 -> {
                val result = input as DeleteProductResult
                // Applied in branch 7 to every DeleteProductResult, including the Loading that
                // branch 8 emits with the action's productId.
                return result.productId == presenter.productId
            }
            5 -> {
                val success = input as GetOfferStateResult.Success
                // The offer state carries no top-level productId, so the id is read from its
                // nested product. The cast assumes Success because branch 7 applies this predicate
                // only after ofType(GetOfferStateResult.Success).
                return success.state.product.id == presenter.productId
            }
            6 -> {
                val action = input as FollowPriceAction
                // Prepends Started carrying the action's productId and follow flag, so a Started
                // is emitted before followPrice produces anything. In branch 7 only
                // FollowPriceResult.Started passes, so later items of other FollowPriceResult
                // subtypes are dropped there.
                return presenter.followPriceUseCase.repository.followPrice(action)
                        .startWith(FollowPriceResult.Started(action.productId, action.follow))
            }
            7 -> {
                val results = input as Observable<Any>
                // Five result classes are each filtered by their own ProductStreamTransformer
                // predicate (types 1 to 5), wrapped in ProductPredicateAdapter with indices 0 to
                // 4. Every other kept class passes with no product check, so a CommentResult for
                // any product still comes through.
                val productResults = ObservableFilter(results.ofType(GetProductResult::class.java),
                        ProductPredicateAdapter(ProductStreamTransformer(presenter, 1), 0))
                // Only the Success subtype of SubscribeResult and the Liked subtype of
                // LikeProductResult are kept. Other subtypes of either class are dropped.
                val subscribeStarted = results.ofType(SubscribeResult.Success::class.java)
                val productLiked = results.ofType(LikeProductResult.Liked::class.java)
                val cartResults = results.ofType(AddToCartResult::class.java)
                // Only AddToWishListResult.Added and FollowPriceResult.Started survive here. All
                // AddToCartResult subtypes pass, subject to the type 2 product check.
                val withFollowPrice = Observable.merge(Observable.merge(Observable.merge(productResults, subscribeStarted, productLiked,
                        ObservableFilter(cartResults, ProductPredicateAdapter(ProductStreamTransformer(presenter, 2), 1))),
                        results.ofType(AddToWishListResult.Added::class.java)),
                        results.ofType(FollowPriceResult.Started::class.java))
                val commentsResults = results.ofType(GetCommentsResult::class.java)
                // OfferPriceResult is kept only as Success. CommentResult and
                // GetRecommendedProductsResult pass in every subtype and with no product check.
                val withOfferPrice = Observable.merge(Observable.merge(Observable.merge(Observable.merge(withFollowPrice,
                        ObservableFilter(commentsResults, ProductPredicateAdapter(ProductStreamTransformer(presenter, 3), 2))),
                        results.ofType(CommentResult::class.java)),
                        results.ofType(GetRecommendedProductsResult::class.java)),
                        results.ofType(OfferPriceResult.Success::class.java))
                val deleteProductResults = results.ofType(DeleteProductResult::class.java)
                val withDeleteProduct = Observable.merge(withOfferPrice,
                        ObservableFilter(deleteProductResults, ProductPredicateAdapter(ProductStreamTransformer(presenter, 4), 3)))
                val offerStateResults = results.ofType(GetOfferStateResult.Success::class.java)
                // The output contains only the classes named in this branch, so
                // GetBargainSettingsResult, for one, never comes out of it. A new result class
                // needs its own ofType here to reach subscribers of this stream.
                return Observable.merge(Observable.merge(Observable.merge(Observable.merge(Observable.merge(Observable.merge(Observable.merge(Observable.merge(withDeleteProduct,
                        ObservableFilter(offerStateResults, ProductPredicateAdapter(ProductStreamTransformer(presenter, 5), 4))),
                        results.ofType(DeleteCommentResult::class.java)),
                        results.ofType(SelectSizeResult::class.java)),
                        results.ofType(GetSellerProductsResult::class.java)),
                        results.ofType(GetRecentProductsResult::class.java)),
                        results.ofType(GetUserResult::class.java)),
                        results.ofType(TranslateCommentResult::class.java)),
                        results.ofType(TranslateProductResult::class.java))
            }
            8 -> {
                val action = input as DeleteProductAction
                // Loading is emitted before the repository's items and carries action.productId,
                // so branch 7's type 4 predicate can filter it like a finished result.
                return presenter.deleteProductUseCase.repository.deleteProduct(action)
                        .startWith(DeleteProductResult.Loading(action.productId))
            }
            9 -> {
                val action = input as DeleteCommentAction
                // This Loading carries no comment id. Branch 7 passes every DeleteCommentResult
                // without a product check.
                return presenter.deleteCommentUseCase.repository.deleteComment(action).startWith(DeleteCommentResult.Loading)
            }
            10 -> {
                val action = input as GetBargainSettingsAction
                // Prepends GetBargainSettingsResult.Loading. Neither it nor any later
                // GetBargainSettingsResult is among the classes branch 7 keeps.
                return presenter.getBargainSettingsUseCase.repository.getBargainSettings(action).startWith(GetBargainSettingsResult.Loading)
            }
            11 -> {
                val action = input as GetRecommendedProductsAction
                // A fresh Loading() instance is emitted ahead of the repository's recommended
                // products for each action.
                return presenter.getRecommendedProductsUseCase.repository.getRecommendedProducts(action)
                        .startWith(GetRecommendedProductsResult.Loading())
            }
            12 -> {
                val action = input as GetRecentProductsAction
                // Each action first emits a new Loading() and then the repository's recent
                // products. Branch 7 passes all of them with no product check.
                return presenter.getRecentProductsUseCase.repository.getRecentProducts(action)
                        .startWith(GetRecentProductsResult.Loading())
            }
            13 -> {
                val action = input as GetUserAction
                // Prepends the Loading item before the repository's user result.
                return presenter.getUserUseCase.repository.getUser(action).startWith(GetUserResult.Loading)
            }
            14 -> {
                val action = input as AddToCartAction
                // Loading carries action.productId, so branch 7's type 2 predicate can drop a
                // loading item for another product just as it drops finished ones.
                return presenter.addToCartUseCase.repository.addToCart(action)
                        .startWith(AddToCartResult.Loading(action.productId))
            }
            15 -> {
                val action = input as CommentAction
                // There is no startWith here, so a comment emits only what the repository returns,
                // with no loading item first.
                return presenter.commentUseCase.repository.comment(action)
            }
            16 -> {
                val action = input as GetProductAction
                // Unlike most action branches, this one goes through the use case's execute
                // instead of its repository. Loading echoes action.id and action.isRefresh, so the
                // first item already tells a refresh from a first load.
                return presenter.getProductUseCase.execute(action)
                        .startWith(GetProductResult.Loading(action.id, action.isRefresh))
            }
            17 -> {
                val action = input as AddToWishListAction
                return presenter.addToWishListUseCase.repository.addToWishList(action)
                        .startWith(AddToWishListResult.Added(0L, false))
            }
            18 -> {
                val action = input as TranslateCommentAction
                // Prepends TranslateCommentResult.Loading, which carries no comment id. Branch 7
                // passes every TranslateCommentResult.
                return presenter.translateCommentUseCase.repository.translateComment(action).startWith(TranslateCommentResult.Loading)
            }
            19 -> {
                // Refresh events arrive here without a GetProductAction from presenter.mapper. The
                // action is built in place from the event's productId and forceRefresh.
                val refresh = input as ProductContract.Event.Refresh
                // A refresh always passes true as the second argument, both to GetProductAction
                // and to Loading. This matches branch 16, where the second Loading argument is
                // action.isRefresh. refresh.forceRefresh is passed on unchanged.
                return presenter.getProductUseCase.execute(GetProductAction(refresh.productId, true, refresh.forceRefresh))
                        .startWith(GetProductResult.Loading(refresh.productId, true))
            }
            20 -> {
                val action = input as GetCommentsAction
                // Loading carries action.productId, so branch 7's type 3 predicate discards
                // loading items for other products as well.
                return presenter.getCommentsUseCase.repository.getComments(action)
                        .startWith(GetCommentsResult.Loading(action.productId))
            }
            21 -> {
                val action = input as TranslateProductAction
                // Prepends TranslateProductResult.Loading before the repository's translation
                // result.
                return presenter.translateProductUseCase.repository.translateProduct(action).startWith(TranslateProductResult.Loading)
            }
            else -> {
                // Every type not matched above, including negative values and values above 21,
                // falls through to here. Its input must be a GetSellerProductsAction, or the cast
                // throws.
                val action = input as GetSellerProductsAction
                return presenter.getSellerProductsUseCase.repository.getSellerProducts(action)
                        .startWith(GetSellerProductsResult.Loading())
            }
        }
    }
}

/*
 * Contract between the product use cases and the data layer. There is one method per screen
 * action; each takes that action object and returns an Observable of its sealed result type. In
 * ProductRepositoryImpl, failures reach callers as Error or Unauthorized results, not as stream
 * errors. Several use cases put a Loading or Started result in front.
 */
package ru.obvirio.app.product.domain

import io.reactivex.Observable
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
import ru.obvirio.app.product.domain.translate_comment.TranslateCommentAction
import ru.obvirio.app.product.domain.translate_comment.TranslateCommentResult
import ru.obvirio.app.product.domain.translate_product.TranslateProductAction
import ru.obvirio.app.product.domain.translate_product.TranslateProductResult

interface ProductRepository {

    /**
     * ProductRepositoryImpl sends Loading itself, then one Success or Error built from the
     * product, slides, account and cart requests.
     */
    fun getProduct(action: GetProductAction): Observable<GetProductResult>

    fun addToCart(action: AddToCartAction): Observable<AddToCartResult>

    fun addToWishList(action: AddToWishListAction): Observable<AddToWishListResult>

    /**
     * The action's follow flag picks follow or unfollow; FollowPriceUseCase sends Started before
     * the request.
     */
    fun followPrice(action: FollowPriceAction): Observable<FollowPriceResult>

    /**
     * Sends Loading first, then Success with comments sorted by sortKey, or Unauthorized, or
     * Error.
     */
    fun getComments(action: GetCommentsAction): Observable<GetCommentsResult>

    /**
     * The picked images are read only on subscription; CommentUseCase adds Loading in front.
     */
    fun comment(action: CommentAction): Observable<CommentResult>

    fun deleteComment(action: DeleteCommentAction): Observable<DeleteCommentResult>

    fun deleteProduct(action: DeleteProductAction): Observable<DeleteProductResult>

    /**
     * ProductRepositoryImpl ignores the action and uses the product id it was built with.
     */
    fun getRecommendedProducts(action: GetRecommendedProductsAction): Observable<GetRecommendedProductsResult>

    fun getSellerProducts(action: GetSellerProductsAction): Observable<GetSellerProductsResult>

    fun getRecentProducts(action: GetRecentProductsAction): Observable<GetRecentProductsResult>

    /**
     * Success may hold null account data.
     */
    fun getUser(action: GetUserAction): Observable<GetUserResult>

    fun getBargainSettings(action: GetBargainSettingsAction): Observable<GetBargainSettingsResult>

    fun translateComment(action: TranslateCommentAction): Observable<TranslateCommentResult>

    fun translateProduct(action: TranslateProductAction): Observable<TranslateProductResult>
}

/*
 * Converts product-screen events into domain actions and folds each incoming Result into a new
 * ProductContract.State. The productId given at construction is the wish-list target, and it is
 * removed from the recommended, seller and recent product lists so the open product does not list
 * itself. Each toAction overload forwards to its named builder, so both routes give the same
 * action. reduceState is one when over result types, and any result not listed falls to else and
 * returns the state as it was. Private helpers apply changes to the loaded product and to the
 * two-level comment list.
 */
package ru.obvirio.app.product.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.main.domain.SubscribeResult
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.Comment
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
import ru.obvirio.app.core.data.responses.ProductResponseV2

/**
 * Turns the product screen's events into actions and folds every result into the screen state.
 */
@PerProduct
class ProductMapper(private val productId: Long) {

    /**
     * The second argument is fixed at false for every request; only the id and the stories flag
     * come from the event.
     */
    fun getProduct(event: ProductContract.Event.GetProduct) = GetProductAction(event.id, false, event.storiesEnabled)

    /**
     * The event's fields are ignored: the target is always the productId this mapper was built
     * with, whatever product the event refers to.
     */
    fun addToWishList(event: ProductContract.Event.AddToWishList) = AddToWishListAction(productId)

    fun followPrice(event: ProductContract.Event.FollowPrice) = FollowPriceAction(event.productId, event.follow)

    fun addToCart(event: ProductContract.Event.AddToCart) = AddToCartAction(event.productId, event.sizeId)

    fun comments(event: ProductContract.Event.GetComments) = GetCommentsAction(event.productId)

    /**
     * All four fields are passed through unchanged, and none are checked here.
     */
    fun comment(event: ProductContract.Event.Comment) =
        CommentAction(event.productId, event.text, event.images, event.replyCommentId)

    /**
     * The action takes the event's listId rather than a product id.
     */
    fun deleteProduct(event: ProductContract.Event.DeleteProduct) = DeleteProductAction(event.listId)

    /**
     * The event carries nothing the action needs, so the action is built without arguments.
     */
    fun getRecommendedProducts(event: ProductContract.Event.GetRecommendedProducts) = GetRecommendedProductsAction()

    /**
     * A null comment id becomes 0L, so the action always receives a Long: an event with id null
     * yields DeleteCommentAction(productId, 0).
     */
    fun deleteComment(event: ProductContract.Event.DeleteComment) = DeleteCommentAction(event.productId, event.id ?: 0L)

    /**
     * The first argument is fixed at 1 for every request; only sellerId comes from the event.
     */
    fun getSellerProducts(event: ProductContract.Event.GetSellerProducts) = GetSellerProductsAction(1, event.sellerId)

    fun getRecentProducts(event: ProductContract.Event.GetRecentProducts) = GetRecentProductsAction(event.limit)

    fun getUser(event: ProductContract.Event.GetUser) = GetUserAction()

    fun getBargainSettings(event: ProductContract.Event.GetBargainSettings) = GetBargainSettingsAction()

    /**
     * As in deleteComment, a null commentId is replaced by 0L, and the second argument is always
     * null.
     */
    fun translateComment(event: ProductContract.Event.TranslateComment) = TranslateCommentAction(event.commentId ?: 0L, null)

    fun translateProduct(event: ProductContract.Event.TranslateProduct) = TranslateProductAction(event.productId)

    /** The same actions under the one name the stream handlers reach them by. */
    fun toAction(event: ProductContract.Event.GetProduct) = getProduct(event)

    /**
     * Overloads are chosen by the event's static type, so a new event class needs both a builder
     * above and a matching overload here.
     */
    fun toAction(event: ProductContract.Event.AddToWishList) = addToWishList(event)

    fun toAction(event: ProductContract.Event.FollowPrice) = followPrice(event)

    fun toAction(event: ProductContract.Event.AddToCart) = addToCart(event)

    fun toAction(event: ProductContract.Event.GetComments) = comments(event)

    fun toAction(event: ProductContract.Event.Comment) = comment(event)

    fun toAction(event: ProductContract.Event.DeleteProduct) = deleteProduct(event)

    fun toAction(event: ProductContract.Event.GetRecommendedProducts) = getRecommendedProducts(event)

    fun toAction(event: ProductContract.Event.DeleteComment) = deleteComment(event)

    fun toAction(event: ProductContract.Event.GetSellerProducts) = getSellerProducts(event)

    fun toAction(event: ProductContract.Event.GetRecentProducts) = getRecentProducts(event)

    fun toAction(event: ProductContract.Event.GetUser) = getUser(event)

    fun toAction(event: ProductContract.Event.GetBargainSettings) = getBargainSettings(event)

    fun toAction(event: ProductContract.Event.TranslateComment) = translateComment(event)

    fun toAction(event: ProductContract.Event.TranslateProduct) = translateProduct(event)

    /**
     * Returns a copy and never changes the incoming state object at the top level. Loading with
     * loading=true maps to Refreshing and otherwise to Loading. On product success, a userId below
     * zero marks the screen as unauthorized, so userId -1 gives isUnauthorized=true. Several Error
     * and Unauthorized results share one error state. A GetUserResult.Success whose user is null
     * is shown as Error. Every list of products drops entries whose productId equals this mapper's
     * productId. Like and subscribe results are applied only when they concern the product or
     * seller currently shown.
     */
    fun reduceState(state: ProductContract.State, result: Result): ProductContract.State = when (result) {
        is GetProductResult.Loading -> state.copy(
            getProduct = if (result.loading) ProductContract.GetProduct.Refreshing else ProductContract.GetProduct.Loading
        )
        is GetProductResult.Success -> state.copy(
            getProduct = ProductContract.GetProduct.Success,
            product = result.product,
            userId = result.userId,
            userNickname = result.userNickname,
            userAvatar = result.userAvatar,
            slides = result.slides.filterIsInstance<ru.obvirio.app.stories.data.Story>(),
            inCart = result.inCart,
            isUnauthorized = result.userId < 0,
            isSwipeToRefreshEnabled = true
        )
        is GetProductResult.Error -> state.copy(getProduct = ProductContract.GetProduct.Error(result.message))
        is AddToCartResult.Loading -> state.copy(addToCart = ProductContract.AddToCart.Loading)
        is AddToCartResult.Success -> state.copy(addToCart = ProductContract.AddToCart.Success, inCart = true)
        is AddToCartResult.Error -> state.copy(addToCart = ProductContract.AddToCart.Error(result.message))
        is AddToWishListResult.Added -> state.withProduct { it.copy(isLiked = result.added) }
        is LikeProductResult.Liked ->
            if (result.productId == state.product?.productId) state.withProduct { it.copy(isLiked = result.liked) } else state
        is SubscribeResult.Success ->
            if (result.userId == state.product?.seller?.id) {
                // The seller is copied inside a copied product. withProduct leaves the state
                // unchanged while no product is loaded.
                state.withProduct { it.copy(seller = it.seller.copy(isFollowed = result.subscribed)) }
            } else state
        is FollowPriceResult.Started -> state.withProduct { it.copy(subscribedOnPriceUpdates = result.follow) }
        is GetCommentsResult.Loading -> state.copy(getComments = ProductContract.GetComments.Loading)
        is GetCommentsResult.Success -> state.copy(
            getComments = ProductContract.GetComments.Success,
            comments = result.comments.filterIsInstance<Comment>()
        )
        is GetCommentsResult.Error, is GetCommentsResult.Unauthorized -> state.copy(getComments = ProductContract.GetComments.Error)
        is CommentResult.Loading -> state.copy(commentUpload = ProductContract.CommentUploadState.Loading)
        is CommentResult.Success -> state.copy(
            commentUpload = ProductContract.CommentUploadState.Success,
            comments = state.comments.withComment(result.comment)
        )
        is CommentResult.Error -> state.copy(commentUpload = ProductContract.CommentUploadState.Error(result.message.orEmpty()))
        is DeleteCommentResult.Success -> state.copy(comments = state.comments.without(result.commentId))
        is DeleteProductResult.Loading -> state.copy(deleteProduct = ProductContract.DeleteProduct.Loading)
        is DeleteProductResult.Success -> state.copy(deleteProduct = ProductContract.DeleteProduct.Success)
        is DeleteProductResult.Error -> state.copy(deleteProduct = ProductContract.DeleteProduct.Error)
        is GetRecommendedProductsResult.Loading -> state.copy(getRecommendedProducts = ProductContract.GetRecommendedProducts.Loading)
        is GetRecommendedProductsResult.Success -> state.copy(
            getRecommendedProducts = ProductContract.GetRecommendedProducts.Success,
            recommendedProducts = result.products.orEmpty().filter { it.productId != productId }
        )
        is GetRecommendedProductsResult.Error, is GetRecommendedProductsResult.Unauthorized ->
            state.copy(getRecommendedProducts = ProductContract.GetRecommendedProducts.Error)
        is GetSellerProductsResult.Loading -> state.copy(getSellerProductsState = ProductContract.GetSellerProducts.Loading)
        is GetSellerProductsResult.Success -> state.copy(
            getSellerProductsState = ProductContract.GetSellerProducts.Success(
                result.products.filterIsInstance<ProductResponseV2>().filter { it.productId != productId }
            )
        )
        is GetSellerProductsResult.Error -> state.copy(getSellerProductsState = ProductContract.GetSellerProducts.Error)
        is GetRecentProductsResult.Loading -> state.copy(getRecentProductsState = ProductContract.GetRecentProducts.Loading)
        is GetRecentProductsResult.Success -> state.copy(
            getRecentProductsState = ProductContract.GetRecentProducts.Success(
                result.products.filterIsInstance<ProductResponseV2>().filter { it.productId != productId }
            )
        )
        is GetRecentProductsResult.Error -> state.copy(getRecentProductsState = ProductContract.GetRecentProducts.Error)
        is GetUserResult.Loading -> state.copy(getUserState = ProductContract.GetUserState.Loading)
        is GetUserResult.Success -> state.copy(
            getUserState = result.user?.let { ProductContract.GetUserState.Success(it) } ?: ProductContract.GetUserState.Error
        )
        is GetUserResult.Error -> state.copy(getUserState = ProductContract.GetUserState.Error)
        is GetUserResult.Unauthorized -> state.copy(getUserState = ProductContract.GetUserState.Unauthorized, isUnauthorized = true)
        is GetBargainSettingsResult.Loading -> state.copy(bargainSettingsState = ProductContract.GetBargainSettingsState.Loading)
        is GetBargainSettingsResult.Success ->
            state.copy(bargainSettingsState = ProductContract.GetBargainSettingsState.Success(result.settings))
        is GetBargainSettingsResult.Error, is GetBargainSettingsResult.Unauthorized ->
            state.copy(bargainSettingsState = ProductContract.GetBargainSettingsState.Error)
        is TranslateCommentResult.Success -> state.copy(comments = state.comments.map { comment ->
            if (comment.id == result.commentId) {
                // A top-level match is replaced by a copy that carries the translation.
                comment.copy(translatedText = result.translation)
            } else {
                // For other top-level comments, the first reply with the matching id gets
                // translatedText assigned on that reply object itself. When replies is null or no
                // reply matches, nothing changes.
                comment.replies?.firstOrNull { it.id == result.commentId }?.translatedText = result.translation
                // The parent is returned as the same instance, not a copy.
                comment
            }
        })
        is TranslateProductResult.Success -> state.copy(translation = result.translation)
        is SelectSizeResult -> state.copy(selectedSizeId = result.sizeId)
        else -> state
    }

    /**
     * Applies change only when a product is loaded; with product null the same state is returned.
     * Any product result that arrives before GetProduct succeeds therefore leaves the state
     * unchanged.
     */
    private fun ProductContract.State.withProduct(change: (ProductResponseV2) -> ProductResponseV2) =
        product?.let { copy(product = change(it)) } ?: this

    /** A new comment goes first; a reply goes first among the replies of the comment it answers. */
    private fun List<Comment>.withComment(comment: Comment): List<Comment> =
        if (comment.parentId == null) {
            // A top-level comment is put at the head: adding C to [A, B] gives [C, A, B].
            listOf(comment) + this
        } else map {
            // The target thread is the top-level comment whose id equals parentId, or which
            // already holds a reply with that id. A reply to a reply therefore joins the same
            // top-level thread and is never nested deeper. Example: replying to reply 7 of comment
            // 2 adds the reply under comment 2. If nothing matches, the list comes back with the
            // same elements.
            if (it.id == comment.parentId || it.replies?.any { reply -> reply.id == comment.parentId } == true) {
                // The reply is put ahead of the existing replies. Null replies count as empty, so
                // the result is a one-element list.
                it.copy(childComments = listOf(comment) + it.replies.orEmpty())
            } else it
        }

    /**
     * First drops any top-level comment with this id, then removes a reply with this id from each
     * remaining comment. Example: deleting 5 from [2 with replies (5, 6), 3] gives [2 with replies
     * (6), 3].
     */
    private fun List<Comment>.without(commentId: Long): List<Comment> =
        filter { it.id != commentId }.map { comment ->
            if (comment.replies?.any { it.id == commentId } == true) {
                // Only comments that held the deleted reply are copied; the others keep their
                // instance.
                comment.copy(childComments = comment.replies?.filter { it.id != commentId })
            } else comment
        }
}

/*
 * Serves each ProductRepository method with calls to the product and comment APIs and turns each
 * reply into a result object. Failures don't end a stream with an error: each method maps them,
 * through onErrorReturn or unauthorizedAndError, into an Error or Unauthorized result. getProduct
 * and getComments also send a Loading result before the request. Comment replies share one date
 * formatter, and the product id given at construction is used only for recommended products.
 */
package ru.obvirio.app.product.data

import android.content.Context
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.obvirio.app.comment.data.CommentApi
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.core.presentation.unauthorizedAndError
import ru.obvirio.app.product.data.mappers.toProductResponse
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository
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
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO
import ru.obvirio.app.stories.data.Story

/**
 * One instance per product component; the context serves only to open picked image URIs when a
 * comment is posted.
 */
@PerProduct
class ProductRepositoryImpl(
    private val context: Context,
    private val api: ProductApi,
    private val commentApi: CommentApi,
    private val productId: Long,
    val appDatabase: Database
) : ProductRepository {

    /**
     * Day.month.year hours:minutes on a 24-hour clock, in the device's default locale and time
     * zone; set on each comment DTO before it is converted.
     */
    val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")

    /**
     * The product with what the page shows beside it: the signed-in user (none for a guest), the
     * seller's story slides when stories are on, and whether the product is in the cart already.
     */
    override fun getProduct(action: GetProductAction): Observable<GetProductResult> =
        api.getProduct(action.id)
            .map { it.data!!.toProductResponse() }
            .flatMap { product ->
                val slides = if (action.storiesEnabled) {
                    // Slides are asked for only after the product arrives, since the seller id
                    // comes from it; a failed slide request gives an empty page, so the product
                    // still shows.
                    api.getSellerSlides(product.seller.id, 0, 30).onErrorReturn { ResponseSlideWithPaginationDTO() }
                } else {
                    // With stories off no request is made, and the empty page yields an empty
                    // slide list.
                    Observable.just(ResponseSlideWithPaginationDTO())
                }
                // For a guest or any failure the wrapper has null data, so the result gets user id
                // -1 and no nickname or avatar.
                val account = api.getAccount().onErrorReturn { ResponseWrapper(null, "") }
                // True when any item in any cart group has a productId equal to action.id; e.g.
                // groups [{items:[{productId:7}]}] with id 7 give true. Missing groups or items
                // count as false, and a failed cart request gives false.
                val inCart = api.getCart()
                    .map { cart ->
                        cart.data?.getAsJsonArray("groups")?.any { group ->
                            group.asJsonObject.getAsJsonArray("items")?.any { it.asJsonObject.get("productId")?.asLong == action.id } == true
                        } == true
                    }
                    .onErrorReturn { false }
                // zip joins the slide page, the account and the cart answer into one Success. A
                // failing product request, or a reply with null data where !! throws, becomes an
                // Error result instead, after the Loading sent by startWith.
                Observable.zip(slides, account, inCart) { page, user, cart ->
                    GetProductResult.Success(
                        action.id,
                        user.data?.id ?: -1L,
                        user.data?.nickname,
                        user.data?.avatarPath,
                        product,
                        page.responseSlideDTOS?.map(Story::fromSlideDTO).orEmpty(),
                        cart
                    ) as GetProductResult
                }
            }
            .onErrorReturn { GetProductResult.Error(action.id, it.parseError()) }
            .startWith(GetProductResult.Loading(action.id, action.isRefresh))

    /**
     * Any reply counts as success; its body isn't read.
     */
    override fun addToCart(action: AddToCartAction): Observable<AddToCartResult> =
        api.addToCart(action.productId, action.sizeId)
            .map<AddToCartResult> { AddToCartResult.Success(action.productId) }
            .onErrorReturn { AddToCartResult.Error(action.productId, it.parseError()) }

    /**
     * The request toggles the product. added is true only when the reply's canBeLiked is false:
     * {canBeLiked:false} gives true, while {} or true gives false. Error drops the cause.
     */
    override fun addToWishList(action: AddToWishListAction): Observable<AddToWishListResult> =
        api.toggleWishList(action.productId)
            .map<AddToWishListResult> { AddToWishListResult.Added(action.productId, it.data?.get("canBeLiked")?.asBoolean == false) }
            .onErrorReturn { AddToWishListResult.Error(action.productId) }

    /**
     * action.follow picks the endpoint. Each direction has its own success and error mapper
     * objects, and FollowPriceUseCase sends Started before either.
     */
    override fun followPrice(action: FollowPriceAction): Observable<FollowPriceResult> =
        if (action.follow) {
            api.followPrice(action.productId).map<FollowPriceResult>(FollowPriceResultSuccessMapper(action)).onErrorReturn(FollowPriceResultErrorMapper(action))
        } else {
            api.unfollowPrice(action.productId).map<FollowPriceResult>(UnfollowPriceResultSuccessMapper(action)).onErrorReturn(UnfollowPriceResultErrorMapper(action))
        }

    /**
     * Each DTO gets the shared formatter before conversion, and the list is sorted ascending by
     * sortKey. An unauthorized failure yields Unauthorized; any other failure yields Error.
     */
    override fun getComments(action: GetCommentsAction): Observable<GetCommentsResult> =
        commentApi.getComments(action.productId)
            .map<GetCommentsResult> { list ->
                list.forEach { it.setCreatedAtFormatter(dateFormat) }
                GetCommentsResult.Success(list.sortedBy { it.sortKey }.map { it.toComment(action.productId) }, action.productId)
            }
            .unauthorizedAndError({ GetCommentsResult.Unauthorized(action.productId) }, { GetCommentsResult.Error(action.productId) })
            .startWith(GetCommentsResult.Loading(action.productId))

    /**
     * defer puts off building the multipart body until subscription. Opening each image and
     * reading it fully into memory then happens on the io scheduler, not on the caller's thread.
     * An image that can't be opened throws and becomes an Error result.
     */
    override fun comment(action: CommentAction): Observable<CommentResult> =
        Observable.defer { commentApi.comment(
            productId = action.productId,
            message = action.text.toRequestBody("text/plain".toMediaType()),
            images = action.images.map { uri ->
                val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                // Every image goes into a part named images, with the URI's last path segment as
                // the file name, or image.jpg when it has none.
                MultipartBody.Part.createFormData("images", uri.lastPathSegment ?: "image.jpg", bytes.toRequestBody("image/*".toMediaType()))
            },
            parentCommentId = action.parentCommentId
        ) }
            .subscribeOn(Schedulers.io())
            .map<CommentResult> {
                // As in getComments, the formatter is set before conversion.
                it.setCreatedAtFormatter(dateFormat)
                CommentResult.Success(action.productId, it.toComment(action.productId))
            }
            .onErrorReturn { CommentResult.Error(it.parseError()) }

    /**
     * Error is a single object and carries no comment id or cause.
     */
    override fun deleteComment(action: DeleteCommentAction): Observable<DeleteCommentResult> =
        commentApi.deleteComment(action.commentId)
            .map<DeleteCommentResult> { DeleteCommentResult.Success(action.productId, action.commentId) }
            .onErrorReturn { DeleteCommentResult.Error }

    /**
     * Success and Error both carry the product id; the failure cause is dropped.
     */
    override fun deleteProduct(action: DeleteProductAction): Observable<DeleteProductResult> =
        api.deleteProduct(action.productId)
            .map<DeleteProductResult> { DeleteProductResult.Success(action.productId) }
            .onErrorReturn { DeleteProductResult.Error(action.productId) }

    /**
     * Uses the product id this repository was built with, not anything from the action; null data
     * gives an empty Success list.
     */
    override fun getRecommendedProducts(action: GetRecommendedProductsAction): Observable<GetRecommendedProductsResult> =
        api.getRecommendedProducts(productId)
            .map<GetRecommendedProductsResult> { GetRecommendedProductsResult.Success(null, it.data.orEmpty().map { dto -> dto.toProductResponse() }) }
            .unauthorizedAndError({ GetRecommendedProductsResult.Unauthorized() }, { GetRecommendedProductsResult.Error() })

    /**
     * Seller id and page come from the action; success and error mapping is left to the mapper
     * objects.
     */
    override fun getSellerProducts(action: GetSellerProductsAction): Observable<GetSellerProductsResult> =
        api.getSellerProducts(action.sellerId, action.page, 5)
            .map<GetSellerProductsResult>(GetSellerProductsResultMapper)
            .onErrorReturn(GetSellerProductsResultErrorMapper)

    /**
     * Null data gives an empty list; errors go through GetRecentProductsResultMapper.
     */
    override fun getRecentProducts(action: GetRecentProductsAction): Observable<GetRecentProductsResult> =
        api.getRecentProducts(action.count)
            .map<GetRecentProductsResult> { GetRecentProductsResult.Success(it.data.orEmpty().map { dto -> dto.toProductResponse() }) }
            .onErrorReturn(GetRecentProductsResultMapper)

    /**
     * Success may carry null data; unauthorized failures give Unauthorized, others give Error.
     */
    override fun getUser(action: GetUserAction): Observable<GetUserResult> =
        api.getAccount()
            .map<GetUserResult> { GetUserResult.Success(it.data) }
            .unauthorizedAndError({ GetUserResult.Unauthorized }, { GetUserResult.Error })

    override fun getBargainSettings(action: GetBargainSettingsAction): Observable<GetBargainSettingsResult> =
        api.getBargainSettings()
            .map<GetBargainSettingsResult>(GetBargainSettingsResultMapper)
            .unauthorizedAndError({ GetBargainSettingsResult.Unauthorized() }, { GetBargainSettingsResult.Error })

    /**
     * Success carries both ids with the text, which is null when the reply has no data.
     */
    override fun translateComment(action: TranslateCommentAction): Observable<TranslateCommentResult> =
        commentApi.translateComment(action.commentId)
            .map<TranslateCommentResult> { TranslateCommentResult.Success(action.commentId, action.parentCommentId, it.data?.text) }
            .onErrorReturn { TranslateCommentResult.Error }

    /**
     * The text is null when the reply has no data; errors go through TranslateProductResultMapper.
     */
    override fun translateProduct(action: TranslateProductAction): Observable<TranslateProductResult> =
        api.translateProduct(action.productId)
            .map<TranslateProductResult> { TranslateProductResult.Success(it.data?.text) }
            .onErrorReturn(TranslateProductResultMapper)
}

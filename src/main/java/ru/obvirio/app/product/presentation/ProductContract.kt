/*
 * Defines the data contract for a product screen. State is one immutable snapshot: the product,
 * the viewer, comments, related product lists, translation text, and one sealed status per
 * request. Event lists the inputs the screen can send, with the ids and flags each request needs.
 * The sealed classes below Event trace each request through Idle, Loading, Success and Error. Some
 * of them carry their result or an error message inside a variant. Others leave the data in
 * State's own fields.
 */
package ru.obvirio.app.product.presentation

import android.net.Uri
import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.UserResponseV2
import ru.obvirio.app.product.domain.Comment
import ru.obvirio.app.stories.data.Story

interface ProductContract {

    /**
     * Every field has a default, so State() is the blank screen: all requests Idle, lists empty,
     * no product. Being a data class, updates are made with copy.
     */
    data class State(
        val bargainSettingsState: GetBargainSettingsState = GetBargainSettingsState.Idle,
        val product: ProductResponseV2? = null,
        val userId: Long = 0L,
        val userAvatar: String? = null,
        val userNickname: String? = null,
        val getProduct: GetProduct = GetProduct.Idle,
        val internationalSizeList: List<String> = emptyList(),
        val getUserState: GetUserState = GetUserState.Idle,
        val isUnauthorized: Boolean = false,
        val addToCart: AddToCart = AddToCart.Idle,
        val deleteProduct: DeleteProduct = DeleteProduct.Idle,
        val getComments: GetComments = GetComments.Idle,
        val getRecommendedProducts: GetRecommendedProducts = GetRecommendedProducts.Idle,
        val recommendedProducts: List<ProductResponseV2>? = null,
        val comments: List<Comment> = emptyList(),
        val commentUpload: CommentUploadState = CommentUploadState.Idle,
        val isSwipeToRefreshEnabled: Boolean = false,
        val inCart: Boolean = false,
        val selectedSizeId: Long? = null,
        val getSellerProductsState: GetSellerProducts = GetSellerProducts.Idle,
        val getRecentProductsState: GetRecentProducts = GetRecentProducts.Idle,
        val slides: List<Story> = emptyList(),
        val translation: String? = null,
    ) {


        /**
         * Computed in the class body, so it is not a copy parameter, but every copy reruns the
         * constructor and recomputes it. With seller id 42 and userId 42 it is true. With no
         * product, null == userId gives false.
         */
        val isProductOwner = product?.seller?.id == userId

    }

    /**
     * Only GetProduct, AddToCart and GetSettings have value equality. The other events are plain
     * classes, so two instances with the same arguments are never equal.
     */
    sealed class Event{
        data class GetProduct(val id: Long, val storiesEnabled: Boolean): Event()
        class GetUser() : Event()
        class SelectSize(val sizeId: Long): Event()
        class AddToWishList(): Event()
        class Refresh(val productId: Long, val forceRefresh: Boolean): Event()
        data class AddToCart(val productId: Long, val sizeId: Long): Event()
        class DeleteProduct(val listId: Long): Event()
        class GetComments(val productId: Long): Event()
        class GetSellerProducts(val sellerId: Long): Event(){
            /**
             * Fixed in the class body rather than the constructor, so senders cannot change the
             * page size of 5.
             */
            val limit = 5
        }
        class GetRecentProducts(): Event(){
            /**
             * Same fixed limit of 5 as GetSellerProducts.
             */
            val limit = 5
        }
        class GetRecommendedProducts(): Event()
        class Comment(val productId: Long, val text: String, val images: List<Uri>, val replyCommentId: Long?): Event()
        class DeleteComment(val productId: Long, val id: Long?): Event()
        class FollowPrice(val productId: Long, val follow: Boolean): Event()
        class TranslateComment(val productId: Long, val commentId: Long?): Event()
        class TranslateProduct(val productId: Long): Event()
        object GetSettings: Event()
        class GetBargainSettings(): Event()
    }

    sealed class GetComments{
        object Idle : GetComments()
        object Loading : GetComments()
        /**
         * Unlike its siblings this is a class, not an object, so each instance is distinct. Match
         * it with "is", not ==.
         */
        class Refreshing : GetComments()
        object Success : GetComments()
        object Error : GetComments()
    }

    sealed class GetRecentProducts{
        object Idle : GetRecentProducts()
        object Loading : GetRecentProducts()
        /**
         * The loaded list travels inside Success here. GetRecommendedProducts and GetComments
         * instead keep their results in State.recommendedProducts and State.comments.
         */
        class Success(val products: List<ProductResponseV2>) : GetRecentProducts()
        object Error : GetRecentProducts()
    }

    sealed class GetSellerProducts{
        object Idle : GetSellerProducts()
        object Loading : GetSellerProducts()
        class Success(val products: List<ProductResponseV2>) : GetSellerProducts()
        object Error : GetSellerProducts()
    }

    sealed class GetProduct{
        object Idle : GetProduct()
        object Loading : GetProduct()
        object Refreshing : GetProduct()
        object Success : GetProduct()
        /**
         * The message is non-null here, while AddToCart.Error allows null.
         */
        class Error(val message: String) : GetProduct()
    }

    sealed class GetRecommendedProducts{
        object Idle : GetRecommendedProducts()
        object Loading : GetRecommendedProducts()
        object Success : GetRecommendedProducts()
        object Error : GetRecommendedProducts()
    }

    sealed class GetUserState{
        object Idle: GetUserState()
        object Loading: GetUserState()
        class Success(val user: UserResponseV2): GetUserState()
        object Error: GetUserState()
        /**
         * A separate outcome from Error, so a missing session can be handled differently from a
         * failed request. State also has its own isUnauthorized flag.
         */
        object Unauthorized: GetUserState()
    }

    sealed class DeleteProduct{
        object Idle: DeleteProduct()
        object Loading: DeleteProduct()
        object Success: DeleteProduct()
        object Error: DeleteProduct()
    }

    sealed class AddToCart{
        object Idle: AddToCart()
        object Loading: AddToCart()
        object Success: AddToCart()
        class Error(val message: String?): AddToCart()
    }

    sealed class CommentUploadState{
        object Idle: CommentUploadState()
        object Loading: CommentUploadState()
        object Success: CommentUploadState()
        class Error(val message: String): CommentUploadState()
    }

    sealed class GetBargainSettingsState{
        object Idle: GetBargainSettingsState()
        object Loading: GetBargainSettingsState()
        /**
         * A data class whose payload is nullable, so a Success can still hold no settings.
         */
        data class Success(val settings: BargainSettingsDTO?): GetBargainSettingsState()
        object Error: GetBargainSettingsState()
    }



}

/*
 * Adapts one mapping function into an RxJava Function and checks its output type at runtime
 * against an integer kind code. The secondary constructor picks the function from the kind alone.
 * The primary constructor takes any function, and apply still casts that function's result to the
 * type tied to the kind. The companion constants are those kind codes.
 * ProductSelectSizeTransformer chains two of these with kinds 0 and 1.
 */
package ru.obvirio.app.product.presentation

import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtowishlist.AddToWishListAction
import ru.obvirio.app.product.domain.comment.CommentAction
import ru.obvirio.app.product.domain.deletecomment.DeleteCommentAction
import ru.obvirio.app.product.domain.deleteproduct.DeleteProductAction
import ru.obvirio.app.product.domain.followprice.FollowPriceAction
import ru.obvirio.app.product.domain.getbargainsettings.GetBargainSettingsAction
import ru.obvirio.app.product.domain.getcomments.GetCommentsAction
import ru.obvirio.app.product.domain.getproduct.GetProductAction
import ru.obvirio.app.product.domain.getrecentproducts.GetRecentProductsAction
import ru.obvirio.app.product.domain.getrecommended.GetRecommendedProductsAction
import ru.obvirio.app.product.domain.getsellerproducts.GetSellerProductsAction
import ru.obvirio.app.product.domain.getuser.GetUserAction
import ru.obvirio.app.product.domain.selectsize.SelectSizeResult
import ru.obvirio.app.product.domain.translate_comment.TranslateCommentAction
import ru.obvirio.app.product.domain.translate_product.TranslateProductAction

/**
 * kind chooses both the default mapper and the expected result type, so the two must agree for
 * apply to succeed.
 */
class ResultMapper(
    val kind: Int,
    val mapper: (Any) -> Any
) : io.reactivex.functions.Function<Any, Any> {

    /**
     * Only kind 1 selects ::SelectSizeResultMapper. Every other value falls to
     * ::SelectSizeIdMapper, kind 0 and the action kinds included. For example, ResultMapper(7)
     * maps with SelectSizeIdMapper and then expects an AddToCartAction.
     */
    constructor(kind: Int) : this(kind, when (kind) {
        SELECT_SIZE_RESULT_TYPE_INDEX -> ::SelectSizeResultMapper
        else -> ::SelectSizeIdMapper
    })

    /**
     * Calls mapper once and casts the result to the type for kind. A mismatch throws
     * ClassCastException, which inside Observable.map reaches subscribers as onError. Any kind not
     * listed, such as 16 or -1, falls to the else branch and must yield a GetUserAction.
     */
    override fun apply(source: Any) = when (kind) {
        SELECT_SIZE_ID_TYPE_INDEX -> mapper(source) as Long
        SELECT_SIZE_RESULT_TYPE_INDEX -> mapper(source) as SelectSizeResult
        GET_BARGAIN_SETTINGS_TYPE_INDEX -> mapper(source) as GetBargainSettingsAction
        TRANSLATE_COMMENT_TYPE_INDEX -> mapper(source) as TranslateCommentAction
        TRANSLATE_PRODUCT_TYPE_INDEX -> mapper(source) as TranslateProductAction
        ADDTOWISHLIST_TYPE_INDEX -> mapper(source) as AddToWishListAction
        FOLLOW_PRICE_TYPE_INDEX -> mapper(source) as FollowPriceAction
        ADDTOCART_TYPE_INDEX -> mapper(source) as AddToCartAction
        GET_COMMENTS_TYPE_INDEX -> mapper(source) as GetCommentsAction
        COMMENT_ACTION_TYPE_INDEX -> mapper(source) as CommentAction
        DELETE_PRODUCT_TYPE_INDEX -> mapper(source) as DeleteProductAction
        GET_RECOMMENDED_PRODUCTS_TYPE_INDEX -> mapper(source) as GetRecommendedProductsAction
        DELETE_COMMENT_TYPE_INDEX -> mapper(source) as DeleteCommentAction
        GET_SELLER_PRODUCTS_TYPE_INDEX -> mapper(source) as GetSellerProductsAction
        GET_PRODUCT_TYPE_INDEX -> mapper(source) as GetProductAction
        GET_RECENT_PRODUCTS_TYPE_INDEX -> mapper(source) as GetRecentProductsAction
        else -> mapper(source) as GetUserAction
    }

    /**
     * Codes 0 to 15 are all distinct, and no constant names the GetUserAction case, which is
     * reached only through else. A new code must not reuse a value, because when takes the first
     * matching branch.
     */
    companion object {
        const val SELECT_SIZE_ID_TYPE_INDEX = 0
        const val SELECT_SIZE_RESULT_TYPE_INDEX = 1
        const val GET_BARGAIN_SETTINGS_TYPE_INDEX = 2
        const val TRANSLATE_COMMENT_TYPE_INDEX = 3
        const val TRANSLATE_PRODUCT_TYPE_INDEX = 4
        const val ADDTOWISHLIST_TYPE_INDEX = 5
        const val FOLLOW_PRICE_TYPE_INDEX = 6
        const val ADDTOCART_TYPE_INDEX = 7
        const val GET_COMMENTS_TYPE_INDEX = 8
        const val COMMENT_ACTION_TYPE_INDEX = 9
        const val DELETE_COMMENT_TYPE_INDEX = 12
        const val DELETE_PRODUCT_TYPE_INDEX = 10
        const val GET_RECOMMENDED_PRODUCTS_TYPE_INDEX = 11
        const val GET_SELLER_PRODUCTS_TYPE_INDEX = 13
        const val GET_PRODUCT_TYPE_INDEX = 14
        const val GET_RECENT_PRODUCTS_TYPE_INDEX = 15
    }
}

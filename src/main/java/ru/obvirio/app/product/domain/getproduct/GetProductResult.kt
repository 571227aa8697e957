/*
 * Product-loading outcomes keyed by product id: Loading carries a flag, Error a message, and
 * Success the user fields, response, slides and cart state.
 */
package ru.obvirio.app.product.domain.getproduct

import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.domain.model.Result

sealed class GetProductResult(open val productId: Long) : Result {
    /**
     * Unauthorized takes no id, so its productId is fixed at 0.
     */
    class Unauthorized : GetProductResult(0)

    class Loading(productId: Long, val loading: Boolean) : GetProductResult(productId)

    class Error(productId: Long, val message: String) : GetProductResult(productId)

    /**
     * Success overrides productId, so it takes part in equals, hashCode and copy.
     */
    data class Success(
            override val productId: Long,
            val userId: Long,
            val userNickname: String?,
            val userAvatar: String?,
            val product: ProductResponseV2,
            val slides: List<*>,
            val inCart: Boolean
    ) :
            GetProductResult(productId)
}

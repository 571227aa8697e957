package results

import ru.obvirio.app.cart.domain.getcart.GetCartResult
import ru.obvirio.app.cart.domain.like.CartLikeResult
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedResult
import ru.obvirio.app.core.data.responses.CartGroupsResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import timber.log.Timber

/**
 * The cart repository's mapping steps, picked by kind: 0 and 1 build the cart result or its error,
 * 2 turns the unfinished orders' response into orders, 3 and 4 build the unfinished result or its
 * error, 5 and 6 the result of moving an item to the wishlist or its error.
 */
class CartResultMapper(private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> GetCartResult.Success(input as List<Order>)
        1 -> {
            Timber.d(input as Throwable)
            GetCartResult.Error
        }
        2 -> ((input as ResponseWrapper<*>).data as List<CartGroupsResponse.OrderResponse>?).orEmpty()
            .map { CartGroupsResponse.toOrder(it) }
        3 -> GetUnfinishedResult.Success(input as List<Order>)
        4 -> {
            Timber.d(input as Throwable)
            GetUnfinishedResult.Error
        }
        5 -> CartLikeResult.Success(input as List<Order>)
        else -> {
            Timber.d(input as Throwable)
            CartLikeResult.Error
        }
    }
}

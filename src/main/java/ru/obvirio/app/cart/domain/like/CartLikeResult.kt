package ru.obvirio.app.cart.domain.like

import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.domain.model.Result

sealed class CartLikeResult : Result {

    data object Loading : CartLikeResult()

    /**
     * The cart as it stands after the item moved to the wishlist.
     */
    data class Success(val groups: List<Order>) : CartLikeResult()

    data object Error : CartLikeResult()
}

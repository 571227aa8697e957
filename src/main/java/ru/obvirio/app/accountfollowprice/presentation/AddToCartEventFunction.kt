/*
 * Adapts the mapper into a function object that turns an AddToCart event into the AddToCartAction
 * for the presenter's add-to-cart branch.
 */
package ru.obvirio.app.accountfollowprice.presentation

import ru.obvirio.app.product.domain.addtocart.AddToCartAction

class AddToCartEventFunction(private val mapper: AccountFollowPriceMapper) :
    (AccountFollowPriceContract.Event.AddToCart) -> AddToCartAction {

    override fun invoke(event: AccountFollowPriceContract.Event.AddToCart) =
        mapper.addToCart(event)

}

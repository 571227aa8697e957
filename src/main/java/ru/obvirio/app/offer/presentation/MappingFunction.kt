package ru.obvirio.app.offer.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.offer.domain.offerprice.OfferPriceAction
import ru.obvirio.app.product.domain.addtocart.AddToCartAction

/**
 * Maps an event to its domain action: type 0 yields an [OfferPriceAction], any other type an [AddToCartAction].
 */
class MappingFunction(
    val type: Int,
    val conversion: Function1<*, *>,
):Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (type) {
            // The result cast is checked at run time, so a conversion yielding the wrong action
            // type throws ClassCastException here.
            0 -> (this.conversion as (Any) -> Any)(t) as OfferPriceAction
            else -> (this.conversion as (Any) -> Any)(t) as AddToCartAction
        }
    }
}

/*
 * Translates the offer screen's events into domain actions and folds each result into the next
 * screen state. reduceState first clears the one-shot flags of the previous state, then applies
 * the result by its runtime type. Any other result returns the state with only those flags
 * cleared.
 */
package ru.obvirio.app.offer.presentation

import ru.obvirio.app.offer.domain.getoffers.GetOfferStateAction
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateResult
import ru.obvirio.app.offer.domain.offerprice.OfferPriceAction
import ru.obvirio.app.offer.domain.offerprice.OfferPriceResult
import ru.obvirio.app.offer.presentation.OfferContract.GetOffer
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtocart.AddToCartResult

/** Events to actions, and each result into the next state (the one-off flags last one render). */
class OfferMapper {

    /**
     * Each toAction copies the event's fields across one for one.
     */
    fun toAction(event: OfferContract.Event.GetOfferState) = GetOfferStateAction(event.productId, event.sizeId)

    fun toAction(event: OfferContract.Event.OfferPrice) = OfferPriceAction(event.productId, event.sizeId, event.price, event.title, event.userId)

    fun toAction(event: OfferContract.Event.AddToCart) = AddToCartAction(event.productId, event.sizeId)

    fun reduceState(previous: OfferContract.State, result: Any): OfferContract.State {
        // Clearing these before every result means an unauthorized notice, a success or an error
        // lasts for one state only and is gone after the next result.
        val state = previous.copy(isUnauthorized = false, isOfferPriceSuccess = false, isOfferPriceError = false, offerPriceErrorMessage = null)
        // Whether details were already loaded decides between a first load and a refresh. With
        // details present, Loading becomes Refreshing and Error becomes RefreshError; without
        // them, they become Loading and LoadingError.
        val loaded = state.offerDetails != null
        // Add-to-cart success marks the loaded product as in the cart and keeps null details null.
        // Add-to-cart failure sets isOfferPriceError, the same flag a price refusal sets, but
        // without a message.
        return when (result) {
            is GetOfferStateResult.Loading -> state.copy(getOffer = if (loaded) GetOffer.Refreshing() else GetOffer.Loading)
            is GetOfferStateResult.Success -> state.copy(getOffer = GetOffer.Success, offerDetails = result.state)
            is GetOfferStateResult.Unauthorized -> state.copy(isUnauthorized = true)
            is GetOfferStateResult.Error -> state.copy(getOffer = if (loaded) GetOffer.RefreshError else GetOffer.LoadingError)
            is OfferPriceResult.Loading -> state.copy(isOfferPriceLoading = true)
            is OfferPriceResult.Success ->
                state.copy(isOfferPriceLoading = false, isOfferPriceSuccess = true, getOffer = GetOffer.Success, offerDetails = result.offerDetails)
            is OfferPriceResult.Unauthorized -> state.copy(isOfferPriceLoading = false, isUnauthorized = true)
            is OfferPriceResult.Error -> state.copy(isOfferPriceLoading = false, isOfferPriceError = true, offerPriceErrorMessage = result.message)
            is AddToCartResult.Loading -> state.copy(isAddToCartInProgress = true)
            is AddToCartResult.Success -> state.copy(
                isAddToCartInProgress = false, getOffer = GetOffer.Success,
                offerDetails = state.offerDetails?.run { copy(product = product.copy(inCart = true)) }
            )
            is AddToCartResult.Error -> state.copy(isAddToCartInProgress = false, isOfferPriceError = true)
            else -> state
        }
    }
}

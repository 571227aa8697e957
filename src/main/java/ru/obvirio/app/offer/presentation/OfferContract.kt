package ru.obvirio.app.offer.presentation

import java.math.BigDecimal

interface OfferContract {

    sealed class Event {

        class GetOfferState(
            val productId: Long,
            val sizeId: Long,
            val offerId: Long?
        ) : Event()

        // the buyer's nickname is kept for the action; the photo is accepted but not kept
        class OfferPrice(
            val productId: Long,
            val sizeId: Long,
            val price: BigDecimal,
            val title: String,
            photo: String?,
            val userId: Long
        ) : Event()

        class AddToCart(val productId: Long, val sizeId: Long) : Event()
    }

    /**
     * The three offer price flags are separate; nothing here keeps them mutually exclusive.
     */
    data class State(
        val isUnauthorized: Boolean,
        val getOffer: GetOffer,
        val isOfferPriceLoading: Boolean,
        val isOfferPriceSuccess: Boolean,
        val isOfferPriceError: Boolean,
        val isAddToCartInProgress: Boolean,
        val offerDetails: OfferDetails?,
        /** The server's message of a refused offer, shown instead of the generic error. */
        val offerPriceErrorMessage: String? = null
    )

    sealed class GetOffer {
        object Idle : GetOffer()
        object Loading : GetOffer()
        object LoadingError : GetOffer()
        /**
         * A class, not an object: every Refreshing instance is distinct, so match it with is, not
         * ==.
         */
        class Refreshing : GetOffer()
        object RefreshError : GetOffer()
        object Success : GetOffer()
    }
}

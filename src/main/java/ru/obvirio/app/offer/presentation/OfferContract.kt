package ru.obvirio.app.offer.presentation

import java.math.BigDecimal

interface OfferContract {

    sealed class Event {

        class GetOfferState(
            val offerId: Long,
            val productId: Long,
            val sizeId: Long?
        ) : Event()

        // extra is accepted but not kept
        class OfferPrice(
            val offerId: Long,
            val price: BigDecimal,
            extra: String?,
            val nickname: String,
            val userId: Long
        ) : Event()

        class AddToCart(val offerId: Long, val productId: Long) : Event()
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
        val offerDetails: OfferDetails?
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

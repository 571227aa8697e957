package ru.obvirio.app.offer.domain.offerprice

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.offer.presentation.OfferDetails

/**
 * Outcome of an offer price request; Success carries the offer, Error the server's message.
 */
sealed class OfferPriceResult : Result {
    class Success(val offerDetails: OfferDetails) : OfferPriceResult()
    object Loading : OfferPriceResult()
    object Unauthorized : OfferPriceResult()
    class Error(val message: String?) : OfferPriceResult()
}

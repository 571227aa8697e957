package ru.obvirio.app.offer.domain.offerprice

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.offer.presentation.OfferDetails

/**
 * Outcome of an offer price request; only Success carries data.
 */
sealed class OfferPriceResult : Result {
    class Success(val offerDetails: OfferDetails) : OfferPriceResult()
    object Loading : OfferPriceResult()
    object Unauthorized : OfferPriceResult()
    object Error : OfferPriceResult()
}

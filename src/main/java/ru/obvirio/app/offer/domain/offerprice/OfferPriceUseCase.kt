/*
 * Runs an offer price request by passing the action to the offer repository and returning its
 * result stream.
 */
package ru.obvirio.app.offer.domain.offerprice

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.offer.di.PerOffer
import ru.obvirio.app.offer.domain.OfferRepository

@PerOffer
class OfferPriceUseCase(
    private val repository: OfferRepository
) : UseCase<OfferPriceAction, OfferPriceResult>() {
    /**
     * Repository emissions pass through unchanged; nothing is mapped or scheduled here.
     */
    override fun execute(action: OfferPriceAction): Observable<OfferPriceResult> = repository.offerPrice(action)
}

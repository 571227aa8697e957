/*
 * Forwards the offer-state request to the repository unchanged. With OfferRepositoryImpl, failures
 * already arrive as Unauthorized or Error results rather than as Rx errors.
 */
package ru.obvirio.app.offer.domain.getoffers

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.offer.di.PerOffer
import ru.obvirio.app.offer.domain.OfferRepository

@PerOffer
class GetOfferStateUseCase(private val repository: OfferRepository) : UseCase<GetOfferStateAction, GetOfferStateResult>() {
    override fun execute(action: GetOfferStateAction): Observable<GetOfferStateResult> = repository.getOfferState(action)
}

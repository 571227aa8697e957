/*
 * Outcomes of loading the offer state, which OfferMapper matches by type. Loading is a class,
 * while Unauthorized and Error are singletons.
 */
package ru.obvirio.app.offer.domain.getoffers

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.offer.presentation.OfferDetails

sealed class GetOfferStateResult : Result {
    class Loading : GetOfferStateResult()
    class Success(val state: OfferDetails) : GetOfferStateResult()
    object Unauthorized : GetOfferStateResult()
    object Error : GetOfferStateResult()
}

/*
 * Plugs the offer screen into the shared Presenter base. The results subject goes to the base
 * class, and both of the base's pipeline hooks are built by OfferTransformer. OfferTransformer is
 * handed this presenter and so can reach its mapper and use cases through it; the two hooks differ
 * only in the number passed.
 */
package ru.obvirio.app.offer.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.offer.di.PerOffer
import ru.obvirio.app.offer.domain.addtocart.AddToCartUseCase
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateUseCase
import ru.obvirio.app.offer.domain.offerprice.OfferPriceUseCase

/** The offer screen's events become results through OfferTransformer, and results its state. */
@PerOffer
class OfferPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: OfferMapper,
    val getOfferStateUseCase: GetOfferStateUseCase,
    val offerPriceUseCase: OfferPriceUseCase,
    val addToCartUseCase: AddToCartUseCase
) : Presenter<OfferContract.Event, OfferContract.State, View<OfferContract.State, OfferContract.Event>>(resultsSubject) {

    /**
     * Generic arguments are erased, so at runtime the unchecked cast checks only the raw
     * ObservableTransformer type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult() = OfferTransformer(this, 3) as ObservableTransformer<OfferContract.Event, Result>

    @Suppress("UNCHECKED_CAST")
    override fun stateReducer() = OfferTransformer(this, 0) as ObservableTransformer<Result, OfferContract.State>
}

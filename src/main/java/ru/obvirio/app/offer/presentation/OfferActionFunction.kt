/*
 * Holds the work behind each offer-screen pipeline as one function, with type choosing the branch.
 * The event branch splits a shared event stream by event class and maps price and cart events to
 * actions through MappingFunction. It hands each part to an OfferTransformer, which wraps this
 * class again for the use-case branches. Each use-case branch emits a loading result before the
 * use case's own results, and the last branch shows a profile and yields Unit.
 */
package ru.obvirio.app.offer.presentation

import io.reactivex.Observable
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateResult
import ru.obvirio.app.offer.domain.offerprice.OfferPriceAction
import ru.obvirio.app.offer.domain.offerprice.OfferPriceResult
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtocart.AddToCartResult
import ru.obvirio.app.publicprofile.presentation.ProfileFragment

/**
 * Offer screen functions. The [type] selects the work: 0 turns events into results, 1 adds to cart,
 * 2 sends the offered price, 3 loads the offer state (all with an [OfferPresenter] as [owner]);
 * any other value opens the profile of a user (with an [OfferFragment] as [owner]).
 */
class OfferActionFunction(
    val type: Int,
    val owner: Any,
): (Any) -> Any {
    override fun invoke(t: Any): Any {
        return when (type) {
            0 -> {
                val eventObservable = t as Observable<OfferContract.Event>
                val presenter = owner as OfferPresenter
                val offerPriceToAction: (OfferContract.Event.OfferPrice) -> OfferPriceAction =
                    presenter.mapper::toAction
                val addToCartToAction: (OfferContract.Event.AddToCart) -> AddToCartAction =
                    presenter.mapper::toAction
                // The argument t is the stream shared by publish in OfferTransformer type 3, so
                // all three ofType filters subscribe to one upstream. Transformer types 4, 2 and 1
                // route to the offer-state, price and cart branches below.
                Observable.merge(
                    eventObservable
                        .ofType(OfferContract.Event.GetOfferState::class.java)
                        .compose(
                            OfferTransformer(presenter, 4)
                        ),
                    eventObservable.ofType(OfferContract.Event.OfferPrice::class.java)
                        .map(MappingFunction(0, offerPriceToAction))
                        .compose(
                            OfferTransformer(presenter, 2)
                        ),
                    eventObservable.ofType(OfferContract.Event.AddToCart::class.java)
                        .map(MappingFunction(1, addToCartToAction))
                        .compose(
                            OfferTransformer(presenter, 1)
                        )
                )
            }
            // Calling run with execute simply calls execute with the action. startWith puts a
            // Loading result carrying the action's product id ahead of the use case's results.
            1 -> {
                (t as AddToCartAction).run((owner as OfferPresenter).addToCartUseCase::execute)
                    .startWith(
                        AddToCartResult.Loading(t.productId)
                    )
            }
            2 -> {
                val offerPriceUseCase = (owner as OfferPresenter).offerPriceUseCase
                (t as OfferPriceAction).run(offerPriceUseCase::execute)
                    .startWith(
                        OfferPriceResult.Loading
                    )
            }
            3 -> {
                val presenter = owner as OfferPresenter
                val getOfferStateUseCase = presenter.getOfferStateUseCase
                // Unlike the other use-case branches, this one receives the raw event and converts
                // it to an action here.
                val action = presenter.mapper.toAction(t as OfferContract.Event.GetOfferState)
                getOfferStateUseCase.execute(action)
                    .startWith(GetOfferStateResult.Loading())
            }
            else -> {
                val userId = t as Long
                ProfileFragment.show((owner as OfferFragment).parentFragmentManager, userId)
                Unit
            }
        }
    }
}

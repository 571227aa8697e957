/*
 * Turns a stream of card-select events into one stream of results by filtering each event subtype
 * and handling it separately. GetCards, OrderInit and ResumeOrder events become domain actions
 * through the presenter's mapper, wrapped in ActionMapper with codes 0, 1 and 2. Each of those
 * streams then goes through a PresenterTransformer. ConsumeOrder events bypass the presenter
 * entirely.
 */
package ru.obvirio.app.cardselect.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

import ru.obvirio.app.bargain.data.network.ResultMapper
import ru.obvirio.app.cardselect.domain.getcards.GetCardsAction
import ru.obvirio.app.order.domain.orderinit.OrderInitAction
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderAction

/**
 * Each event type gets its own action mapping. Observable.merge returns the four typed streams as one
 * stream.
 */
class EventsToResultMapper(
    @JvmField val events: Observable<CardSelectContract.Event>,
    @JvmField val presenter: CardSelectPresenter
) : Function1<Observable<CardSelectContract.Event>, Observable<*>> {

    // Works on the captured event stream, split by event type, rather than on the passed one.
    override fun invoke(it: Observable<CardSelectContract.Event>): Observable<*> {
        // The explicit function type picks the toAction overload for this subtype. The
        // ActionMapper code must match it, because code 0 casts the result to GetCardsAction.
        val toGetCardsAction: (CardSelectContract.Event.GetCards) -> GetCardsAction = presenter.mapper::toAction
        val getCards = ObservableMap(
            events.ofType(CardSelectContract.Event.GetCards::class.java),
            ActionMapper(0, toGetCardsAction)
        ).compose(PresenterTransformer(presenter, 4))

        val toOrderInitAction: (CardSelectContract.Event.OrderInit) -> OrderInitAction = presenter.mapper::toAction
        val orderInit = ObservableMap(
            events.ofType(CardSelectContract.Event.OrderInit::class.java),
            ActionMapper(1, toOrderInitAction)
        ).compose(PresenterTransformer(presenter, 3))

        val toResumeOrderAction: (CardSelectContract.Event.ResumeOrder) -> ResumeOrderAction = presenter.mapper::toAction
        val resumeOrder = ObservableMap(
            events.ofType(CardSelectContract.Event.ResumeOrder::class.java),
            ActionMapper(2, toResumeOrderAction)
        ).compose(PresenterTransformer(presenter, 2))

        // No PresenterTransformer is applied here, so these events reach the merged stream after
        // only the MapperFunction step.
        val consumeOrder = ObservableMap(
            events.ofType(CardSelectContract.Event.ConsumeOrder::class.java),
            MapperFunction(ResultMapper(12), 0)
        )

        return Observable.merge(getCards, orderInit, resumeOrder, consumeOrder)
    }

}

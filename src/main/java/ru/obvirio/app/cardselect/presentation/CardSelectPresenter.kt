/*
 * Turns card-select events into domain results through the use cases, then folds those results
 * into one screen state. eventsToResult has the mapper convert each event into a use-case
 * parameter and flattens the Observable each use case returns, while ConsumeOrder emits
 * OrderInitConsumed directly. stateReducer starts from Idle cards with no order-init event and
 * adds an OrderInitConsumed after every OrderInitResult.Success. It then accumulates each result
 * into the state with mapper.reduceState. The results subject is passed straight to the base
 * Presenter.
 */
package ru.obvirio.app.cardselect.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.cardselect.di.PerCardSelect
import ru.obvirio.app.cardselect.domain.getcards.GetCardsUseCase
import ru.obvirio.app.cardselect.domain.initorder.OrderInitUseCase
import ru.obvirio.app.cardselect.domain.resumeorder.ResumeOrderUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.order.domain.orderinit.OrderInitConsumed
import ru.obvirio.app.order.domain.orderinit.OrderInitResult

@PerCardSelect
class CardSelectPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: CardSelectMapper,
    val getCardsUseCase: GetCardsUseCase,
    val orderInitUseCase: OrderInitUseCase,
    val resumeOrderUseCase: ResumeOrderUseCase
) : Presenter<CardSelectContract.Event, CardSelectContract.State, View<CardSelectContract.State, CardSelectContract.Event>>(
    resultsSubject
) {
    /**
     * flatMap subscribes to each use case at once, so a slow request does not hold back later
     * events, and results from different requests may interleave.
     */
    override fun eventsToResult(): ObservableTransformer<CardSelectContract.Event, Result> {
        return ObservableTransformer { upstream ->
            upstream.publish { shared ->
                shared.flatMap { event ->
                    when (event) {
                        is CardSelectContract.Event.GetCards -> getCardsUseCase(mapper.map(event))
                        is CardSelectContract.Event.OrderInit -> orderInitUseCase(mapper.map(event))
                        is CardSelectContract.Event.ResumeOrder -> resumeOrderUseCase(mapper.map(event))
                        is CardSelectContract.Event.ConsumeOrder -> Observable.just<Result>(OrderInitConsumed)
                    }
                }
            }
        }
    }

    override fun stateReducer(): ObservableTransformer<Result, CardSelectContract.State> {
        // merge subscribes to the shared stream before the ofType branch, so a Success reaches
        // scan before the OrderInitConsumed made from it. The state with the order-init event is
        // therefore always emitted first and then reduced again by the injected result.
        return ObservableTransformer { upstream ->
            upstream
                // every order init success is followed by OrderInitConsumed
                .publish { shared ->
                    Observable.merge(
                        shared,
                        shared.ofType(OrderInitResult.Success::class.java).map<Result> { OrderInitConsumed }
                    )
                }
                .scan(
                    CardSelectContract.State(
                        cardsState = CardSelectContract.State.CardsState.Idle,
                        orderInitEvent = null
                    ),
                    mapper::reduceState
                )
        }
    }
}

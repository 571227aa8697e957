/*
 * Turns checkout events into results and folds those results into the screen state. OrderMapper
 * turns each event into an action, and each action runs its use case with a Loading result sent
 * first. All results are merged into one stream, and OrderMapper.reduceState reduces that stream
 * starting from a default State. The use cases and the mapper come in through the constructor, and
 * the results subject is handed to the base Presenter.
 */
package ru.obvirio.app.order.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.order.di.PerOrder
import ru.obvirio.app.order.domain.deliverycomment.GetDeliveryCommentResult
import ru.obvirio.app.order.domain.deliverycomment.GetDeliveryCommentUseCase
import ru.obvirio.app.order.domain.getorder.GetOrderUseCase
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderResult
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderUseCase
import ru.obvirio.app.order.domain.orderinit.OrderInitConsumed
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.orderinit.OrderInitUseCase
import ru.obvirio.app.order.domain.promocode.CheckPromoResult
import ru.obvirio.app.order.domain.promocode.CheckPromoUseCase
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderUseCase
import ru.obvirio.app.order.presentation.OrderContract.Event
import ru.obvirio.app.order.presentation.OrderContract.State

@PerOrder
class OrderPresenter(
    resultsSubject: PublishSubject<Result>,
    private val mapper: OrderMapper,
    private val getOrderUseCase: GetOrderUseCase,
    private val getUnfinishedOrderUseCase: GetUnfinishedOrderUseCase,
    private val getDeliveryCommentUseCase: GetDeliveryCommentUseCase,
    private val checkPromoUseCase: CheckPromoUseCase,
    private val orderInitUseCase: OrderInitUseCase,
    private val resumeOrderUseCase: ResumeOrderUseCase
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * publish shares one subscription to the events among the seven branches. flatMap lets
     * requests overlap without cancelling each other: two quick CheckPromo events give Loading,
     * Loading, then both results in the order they finish. GetOrder and GetUnfinishedOrder both
     * start with GetUnfinishedOrderResult.Loading, because both use cases answer with that type.
     * OrderConsume needs no request and maps straight to OrderInitConsumed.
     */
    override fun eventsToResult() = ObservableTransformer<Event, Result> { events ->
        events.publish { shared ->
            Observable.mergeArray(
                shared.ofType(Event.GetOrder::class.java).map(mapper::getOrderAction)
                    .flatMap { getOrderUseCase(it).startWith(GetUnfinishedOrderResult.Loading) },
                shared.ofType(Event.GetUnfinishedOrder::class.java).map(mapper::getUnfinishedOrderAction)
                    .flatMap { getUnfinishedOrderUseCase(it).startWith(GetUnfinishedOrderResult.Loading) },
                shared.ofType(Event.GetDeliveryComment::class.java).map(mapper::getDeliveryCommentAction)
                    .flatMap { getDeliveryCommentUseCase(it).startWith(GetDeliveryCommentResult.Loading) },
                shared.ofType(Event.CheckPromo::class.java).map(mapper::checkPromoAction)
                    .flatMap { checkPromoUseCase(it).startWith(CheckPromoResult.Loading) },
                shared.ofType(Event.OrderInit::class.java).map(mapper::orderInitAction)
                    .flatMap { orderInitUseCase(it).startWith(OrderInitResult.Loading) },
                shared.ofType(Event.ResumeOrder::class.java).map(mapper::resumeOrderAction)
                    .flatMap { resumeOrderUseCase(it).startWith(ResumeOrderResult.Loading) },
                shared.ofType(Event.OrderConsume::class.java).map { OrderInitConsumed }
            )
        }
    }

    /**
     * scan emits the default State first, before any result arrives. After that it emits one new
     * State per result, each built from the previous state.
     */
    override fun stateReducer() = ObservableTransformer<Result, State> { results ->
        results.scan(State(), mapper::reduceState)
    }
}

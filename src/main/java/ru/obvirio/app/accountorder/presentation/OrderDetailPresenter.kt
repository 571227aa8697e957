/*
 * Wires the screen's events to the two use cases and folds their results into State values. The
 * event stream is shared once and split by type, so order and document requests each go to their
 * own use case. Results from both are merged into one stream and handed to stateReducer. There,
 * scan starts from an empty State() and applies the mapper to every result.
 */
package ru.obvirio.app.accountorder.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.accountorder.di.PerOrderDetail
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsUseCase
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailUseCase
import ru.obvirio.app.accountorder.presentation.OrderDetailContract.Event
import ru.obvirio.app.accountorder.presentation.OrderDetailContract.State
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

@PerOrderDetail
class OrderDetailPresenter(
    val mapper: OrderDetailMapper,
    val getOrderDetailUseCase: GetOrderDetailUseCase,
    val getDocumentsUseCase: GetDocumentsUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * scan emits the empty State() first and then one state per result; Loading then Success
     * results give three states, the last holding the loaded order.
     */
    override fun stateReducer(): ObservableTransformer<Result, State> {
        return ObservableTransformer<Result, State> { results ->
            results.scan(State(), mapper::reduceState)
        }
    }

    override fun eventsToResult(): ObservableTransformer<Event, Result> {
        // publish subscribes to the upstream events once and feeds both ofType branches. flatMap
        // does not cancel earlier requests, so repeated clicks start parallel document requests
        // whose results are all merged.
        return ObservableTransformer<Event, Result> { events ->
            events.publish { shared ->
                Observable.merge<Result>(
                    shared.ofType(Event.GetOrderDetails::class.java)
                        .map(mapper::toGetOrderDetailAction)
                        .flatMap { action -> getOrderDetailUseCase.execute(action) },
                    shared.ofType(Event.GetDocuments::class.java)
                        .map(mapper::toGetDocumentsAction)
                        .flatMap { action -> getDocumentsUseCase.execute(action) }
                )
            }
        }
    }
}

/*
 * Chains screen events into screen state. EventsToResultTransformer shares the event stream with
 * SalesActionFunction, GetSalesProcessor runs the load use case for each action, and
 * SalesStreamTransformer reduces the results into State through the presenter's mapper.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesAction
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesResult

// Folds the results into the screen state, starting from an empty state
class SalesStreamTransformer(private val presenter: MySalesInProgressPresenter) : ObservableTransformer<Result, MySalesInProgressContract.State> {

    override fun apply(upstream: Observable<Result>): ObservableSource<MySalesInProgressContract.State> {
        // Only GetSalesResult values reach scan, so any other Result type is dropped. Scan emits
        // the empty State first, then one reduced State per result.
        return upstream.publish { results ->
            results.ofType(GetSalesResult::class.java)
        }.scan(MySalesInProgressContract.State(), presenter.mapper::reduce)
    }
}

// Turns the screen events into results
class EventsToResultTransformer(private val presenter: MySalesInProgressPresenter) : ObservableTransformer<MySalesInProgressContract.Event, Result> {

    override fun apply(upstream: Observable<MySalesInProgressContract.Event>): ObservableSource<Result> {
        return upstream.publish(SalesActionFunction(presenter))
    }
}

// Loads the sales for each action
class GetSalesProcessor(private val presenter: MySalesInProgressPresenter) : ObservableTransformer<GetSalesAction, GetSalesResult> {

    override fun apply(upstream: Observable<GetSalesAction>): ObservableSource<GetSalesResult> {
        // flatMap subscribes to each load as it arrives and merges the results in the order they
        // complete, not the order they were requested.
        return upstream.flatMap { presenter.getSalesUseCase.execute(it) }
    }
}

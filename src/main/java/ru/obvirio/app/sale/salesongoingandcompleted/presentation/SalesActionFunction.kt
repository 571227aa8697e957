/*
 * Keeps only GetSales events, maps each one to an action through the presenter's mapper, and
 * passes the actions to GetSalesProcessor, which yields the result stream used to build the screen
 * state.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.presentation

import io.reactivex.Observable
import ru.obvirio.app.core.domain.model.Result

class SalesActionFunction(private val presenter: MySalesInProgressPresenter) : (Observable<MySalesInProgressContract.Event>) -> Observable<Result> {
    override operator fun invoke(events: Observable<MySalesInProgressContract.Event>): Observable<Result> {
        return events
                .ofType(MySalesInProgressContract.Event.GetSales::class.java)
                .map(presenter.mapper::toAction)
                .compose<Result>(GetSalesProcessor(presenter))
    }
}

/*
 * Presenter of the sales list. It hands the app-wide results subject to the base Presenter. Each
 * override builds a new transformer over this presenter, whose mapper and use case are public: one
 * turns events into results, the other reduces results to state.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.presentation

import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.sale.salesongoingandcompleted.di.PerMySalesInProgress
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesUseCase

@PerMySalesInProgress
class MySalesInProgressPresenter(
    val mapper: MySalesInProgressMapper,
    val getSalesUseCase: GetSalesUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<MySalesInProgressContract.Event, MySalesInProgressContract.State,
        View<MySalesInProgressContract.State, MySalesInProgressContract.Event>>(resultsSubject) {

    override fun eventsToResult() = EventsToResultTransformer(this)

    override fun stateReducer() = SalesStreamTransformer(this)
}

/*
 * Gives the base Presenter the two stream stages of the awaiting-sales screen, plus the results
 * subject handed in by the component.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.sale.saleawaitinglist.di.PerAccountSales
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesUseCase

@PerAccountSales
class AwaitingSalesPresenter(
    val mapper: AwaitingSalesMapper,
    val getSalesUseCase: GetSalesUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<AwaitingSalesContract.Event, AwaitingSalesContract.State, View<AwaitingSalesContract.State, AwaitingSalesContract.Event>>(resultsSubject) {

    /**
     * Here the number 1 makes the event-to-result stage and 0 the reducer, the other way round
     * from the agent-report presenter. The casts are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult() =
        AwaitingSalesTransformer(this, 1) as ObservableTransformer<AwaitingSalesContract.Event, Result>

    @Suppress("UNCHECKED_CAST")
    override fun stateReducer() =
        AwaitingSalesTransformer(this, 0) as ObservableTransformer<Result, AwaitingSalesContract.State>
}

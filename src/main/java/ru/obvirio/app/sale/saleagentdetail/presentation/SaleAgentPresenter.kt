/*
 * Presenter for the sale-agent detail screen that supplies its two transformers to the base
 * Presenter. Events become results through PresenterTransformer variant 1, and results become
 * State through variant 0. mapper and both use cases are public because PresenterTransformer and
 * UseCaseInvoker read them from this instance.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.sale.saleagentdetail.di.PerSaleAgent
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmUseCase
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleUseCase
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentDetailContract.Event
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentDetailContract.State

@PerSaleAgent
class SaleAgentPresenter(
    val mapper: SaleAgentMapper,
    val getSaleUseCase: GetSaleUseCase,
    val confirmUseCase: AgentConfirmUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<Event, State, View<State, Event>>(
    resultsSubject
) {
    /**
     * The cast only narrows the declared types of the Any-typed transformer and is unchecked, so a
     * wrong element type shows up as ClassCastException when the stream runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<Event, Result> =
        PresenterTransformer(this, 1) as ObservableTransformer<Event, Result>

    @Suppress("UNCHECKED_CAST")
    override fun stateReducer(): ObservableTransformer<Result, State> =
        PresenterTransformer(this, 0) as ObservableTransformer<Result, State>
}

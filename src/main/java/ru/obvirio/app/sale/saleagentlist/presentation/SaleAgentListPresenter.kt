/*
 * Supplies the base Presenter with the two stream stages of the agent-report screen and the
 * results subject passed in by its creator.
 */
package ru.obvirio.app.sale.saleagentlist.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.sale.saleagentlist.di.PerSaleAgentList
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesUseCase

@PerSaleAgentList
class SaleAgentListPresenter(
    val mapper: SaleAgentListMapper,
    val finishedSalesUseCase: FinishedSalesUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<SaleAgentListContract.Event, SaleAgentListContract.State,
        View<SaleAgentListContract.State, SaleAgentListContract.Event>>(resultsSubject) {

    /**
     * Both stages are SaleAgentListTransformer, told apart by the number: 0 here turns events into
     * results, and 1 below reduces results into state. The casts are unchecked, so a type mismatch
     * only fails once items flow.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult() =
        SaleAgentListTransformer(this, 0) as ObservableTransformer<SaleAgentListContract.Event, Result>

    @Suppress("UNCHECKED_CAST")
    override fun stateReducer() =
        SaleAgentListTransformer(this, 1) as ObservableTransformer<Result, SaleAgentListContract.State>
}

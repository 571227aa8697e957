/*
 * Kind 0 keeps only GetFinishedSales events and maps each one to an action through the presenter's
 * mapper. It then reuses kind 2 to flatMap each action into the handler's result stream.
 */
package ru.obvirio.app.sale.saleagentlist.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import ru.obvirio.app.publicprofile.presentation.ResultMapper

// kind 0 turns events into results, 1 reduces results into state, 2 loads finished sales
class SaleAgentListTransformer(
        private val presenter: SaleAgentListPresenter,
        private val kind: Int
) : ObservableTransformer<Any, Any>
{
    override fun apply(upstream: Observable<Any>): ObservableSource<Any>
            = when (kind)
    {
        0 -> upstream
                .ofType(SaleAgentListContract.Event.GetFinishedSales::class.java)
                .map(presenter.mapper::toAction)
                .compose<Any>(SaleAgentListTransformer(presenter, 2))
        // publish shares one upstream subscription with ResultMapper(7). scan folds each result
        // into State, starting from a Loading finished list, and emits that seed state first.
        1 -> upstream
                .publish { shared -> ResultMapper(7)(shared) as ObservableSource<Any> }
                .scan(SaleAgentListContract.State(SaleAgentListContract.State.FinishedListState.Loading), presenter.mapper::reduceState) as ObservableSource<Any>
        else -> upstream.flatMap(RxFunctionAdapter(FinishedSalesHandler(presenter), 1) as io.reactivex.functions.Function<Any, ObservableSource<Any>>)
    }
}

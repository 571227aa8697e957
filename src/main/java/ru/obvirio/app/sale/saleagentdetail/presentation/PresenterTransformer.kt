/*
 * Builds the sale-agent presenter's reactive pipelines, chosen by variant. Variant 1 turns events
 * into results: the presenter's mapper maps GetSale and Confirm events to actions, which are
 * composed with variants 3 and 2 to flatMap each action into its use case, while ResetConfirm goes
 * through ProductMappingDispatcher(9), and the three streams are merged. Variant 0 folds those
 * results into State, starting from Loading and Idle. The transformers nest: each apply of variant
 * 1 creates new variant 2 and 3 transformers.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.data.ProductMappingDispatcher
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmAction
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentDetailContract.Event
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentDetailContract.State

@Suppress("UNCHECKED_CAST")
class PresenterTransformer(
    private val presenter: SaleAgentPresenter,
    private val variant: Int
) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when (variant) {
            // state reducer: folds results into the screen state
            0 -> {
                // Upstream is shared once and handed as an Observable to ResultMapper(6) through
                // adapter variant 3, and the source that comes back becomes the stream the scan
                // reads.
                val shared = ObservablePublishSelector(
                    upstream,
                    RxFunctionAdapter(ResultMapper(6), 3) as Function<Observable<Any>, ObservableSource<Any>>
                )
                val initialState = State(
                    State.SaleState.Loading,
                    State.ConfirmState.Idle
                )
                val reduceState: (State, Result) -> State = presenter.mapper::reduceState
                // The scan emits initialState first, then each value of
                // mapper.reduceState(previous, result); the adapter's two-argument apply ignores
                // variant and casts previous to State.
                ObservableScanSeed<Any, Any>(
                    shared,
                    Functions.justCallable<Any>(initialState),
                    RxFunctionAdapter(reduceState, 4) as BiFunction<Any, Any, Any>
                )
            }
            // events to results
            1 -> {
                val toGetSaleAction: (Event.GetSale) -> GetSaleAction = presenter.mapper::toAction
                val getSaleResults = ObservableMap(
                    upstream.ofType(Event.GetSale::class.java),
                    ActionMapper(0, toGetSaleAction as (Any) -> Any)
                ).compose(PresenterTransformer(presenter, 3))
                val toConfirmAction: (Event.Confirm) -> AgentConfirmAction = presenter.mapper::toAction
                val confirmResults = ObservableMap(
                    upstream.ofType(Event.Confirm::class.java),
                    ActionMapper(1, toConfirmAction as (Any) -> Any)
                ).compose(PresenterTransformer(presenter, 2))
                Observable.merge(
                    getSaleResults,
                    confirmResults,
                    upstream.ofType(Event.ResetConfirm::class.java)
                        .compose(ProductMappingDispatcher(9))
                )
            }
            // flatMap keeps every earlier use-case call running, so the results of overlapping
            // requests may interleave; variant 2 runs AgentConfirm actions, and any other variant
            // runs GetSale actions.
            2 -> upstream.flatMap(
                RxFunctionAdapter(UseCaseInvoker(presenter, 0), 0) as Function<Any, ObservableSource<Any>>
            )
            else -> upstream.flatMap(
                RxFunctionAdapter(UseCaseInvoker(presenter, 1), 2) as Function<Any, ObservableSource<Any>>
            )
        }
    }
}

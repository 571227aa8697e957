/*
 * Builds the RxJava stages of the awaiting-sales flow, chosen by flag: 0 turns upstream into a
 * stream of reduced states, 1 shares events into the GetSales effect, and any other value flatMaps
 * each action into repository results through AwaitingSalesEffect with flag 1.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import ru.obvirio.app.publicprofile.presentation.ResultMapper

class AwaitingSalesTransformer(val presenter: AwaitingSalesPresenter, val flag: Int) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when (flag) {
            // The scan starts from an Idle state and folds each result in with mapper.reduceState;
            // skip(1) drops that seed, so subscribers get only states that follow a result.
            0 -> upstream
                .publish(
                    RxFunctionAdapter(ResultMapper(9), 2) as Function<Observable<Any>, ObservableSource<Any>>
                )
                .scan(
                    AwaitingSalesContract.State(AwaitingSalesContract.GetSalesState.Idle),
                    RxFunctionAdapter(presenter.mapper::reduceState, 3)
                )
                .skip(1L)
            1 -> upstream.publish(
                RxFunctionAdapter(AwaitingSalesEffect(presenter, 0), 1) as Function<Observable<Any>, ObservableSource<Any>>
            )
            else -> upstream.flatMap(
                RxFunctionAdapter(AwaitingSalesEffect(presenter, 1), 0) as Function<Any, ObservableSource<Any>>
            )
        }
    }

}

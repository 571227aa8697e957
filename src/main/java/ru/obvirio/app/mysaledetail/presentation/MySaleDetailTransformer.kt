/*
 * Builds the sale-detail stream stages, choosing by kind. Kind 2 shares the event stream and
 * splits it into actions. Kinds 1 and 3 flatMap each action into a repository call, and kind 0
 * folds results into screen state. All of them go through RxFunctionAdapter to call
 * MySaleDetailActions or ResultMapper.
 */
package ru.obvirio.app.mysaledetail.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed

import ru.obvirio.app.myaccountinfo.data.ResultMapper

class MySaleDetailTransformer(val presenter: MySaleDetailPresenter, val kind: Int) : ObservableTransformer<Any, Any> {

    override fun apply(actions: Observable<Any>): ObservableSource<Any> {
        return when (kind) {
            0 -> {
                // The publish selector lets ResultMapper subscribe to the actions stream more than
                // once while the upstream is subscribed only once.
                val selector = ObservablePublishSelector(actions, RxFunctionAdapter(ResultMapper(5), 2))
                // Results are folded into the screen state, starting from Loading with no items
                val initialState = MySaleDetailContract.State(MySaleDetailContract.State.SaleState.Loading, emptyList())
                val reducer = RxFunctionAdapter(presenter.mapper::reduce, 3)
                // Scan emits the initial state first, then one state per result, and each state
                // comes from presenter.mapper.reduce applied to the previous state and the result.
                ObservableScanSeed(selector, Functions.justCallable(initialState), reducer)
            }
            1 -> actions.flatMap(RxFunctionAdapter(MySaleDetailActions(1, presenter), 0))
            // This shares events so that the two ofType branches in MySaleDetailActions kind 0 do
            // not subscribe upstream twice.
            2 -> ObservablePublishSelector(actions, RxFunctionAdapter(MySaleDetailActions(0, presenter), 4))
            else -> actions.flatMap(RxFunctionAdapter(MySaleDetailActions(2, presenter), 1))
        }
    }

}

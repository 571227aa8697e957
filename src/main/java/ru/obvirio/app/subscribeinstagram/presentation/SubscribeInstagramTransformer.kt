/*
 * Holds the Rx steps of the presenter, chosen by mode. Mode 0 folds results into states, mode 1
 * turns events into results, and any other mode runs each action through the use case. Modes 1 and
 * 2 call SubscribeInstagramFunction, which in mode 0 builds a mode 2 transformer in turn.
 */
package ru.obvirio.app.subscribeinstagram.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.streamsales.data.SwitchingMapper

/**
 * Rx steps of [SubscribeInstagramPresenter]: mode 0 reduces results to states,
 * mode 1 turns events into results, any other mode runs actions through the use case.
 */
class SubscribeInstagramTransformer<Upstream : Any, Downstream : Any>(
    val presenter: SubscribeInstagramPresenter,
    val mode: Int
) : ObservableTransformer<Upstream, Downstream> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Upstream>): ObservableSource<Downstream> {
        // The upstream is cast to Any so that one when can serve all three pipelines. The final
        // cast to Downstream depends on callers pairing each mode with matching type parameters.
        val source = upstream as Observable<Any>
        return when (mode) {
            0 -> source
                .publish { shared -> SwitchingMapper(19).invoke(shared) as ObservableSource<Result> }
                .scan(
                    SubscribeInstagramContract.State(SubscribeInstagramContract.GetInstagramInfoState.Idle),
                    presenter.mapper::reduceState
                )
                .skip(1)

            // publish shares one upstream subscription with the function's filtered pipeline.
            1 -> source.publish(SubscribeInstagramFunction(presenter, mode = 0))

            else -> source.flatMap(SubscribeInstagramFunction(presenter, mode = 1))
        } as ObservableSource<Downstream>
    }
}

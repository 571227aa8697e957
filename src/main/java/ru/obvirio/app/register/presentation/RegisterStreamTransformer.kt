/*
 * Chains the registration presenter's Rx stages, each selected by the integer code. Mode 1
 * publishes the event stream to RegisterEventProcessor mode 0, which filters Register events into
 * actions and applies mode 2. Mode 2 flat-maps each action into its own result stream. Mode 0
 * publishes the results through ResultMapper(4) and folds them into RegisterContract.State with
 * presenter.mapper.reduceState.
 */
package ru.obvirio.app.register.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import java.util.concurrent.Callable
import ru.obvirio.app.publicprofile.presentation.ResultMapper

/**
 * Stream stages of the registration presenter: 0 reduces results to states, 1 turns events into results,
 * any other value runs the register actions.
 */
class RegisterStreamTransformer(
    private val presenter: RegisterPresenter,
    private val baseClass: Int
) : ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Observable<Any>): ObservableSource<Any> {
        // Mode 2 uses flatMap, so register calls are not serialized: results from one press can
        // interleave with those of a later press.
        return when (baseClass) {
            0 -> {
                // publish with a selector lets the selector subscribe to the upstream several
                // times while sharing a single upstream subscription.
                val selector = ObservablePublishSelector(
                    t,
                    RegisterDispatcher(7, ResultMapper(4)) as Function<Observable<Any>, ObservableSource<Any>>
                )
                // The seed has every flag false and both nullable fields null. Scan emits it
                // first, before any result arrives.
                val state = RegisterContract.State(false, false, false, false, false, false, false, false, false, null, null)
                val callable: Callable<Any> = Functions.justCallable(state)
                ObservableScanSeed(selector, callable, RegisterDispatcher(8, presenter.mapper::reduceState))
            }
            1 -> ObservablePublishSelector(
                t,
                RegisterDispatcher(9, RegisterEventProcessor(presenter, 0)) as Function<Observable<Any>, ObservableSource<Any>>
            )
            else -> t
                .flatMap(RegisterDispatcher(6, RegisterEventProcessor(presenter, 1)) as Function<Any, ObservableSource<Any>>)
        }
    }

}

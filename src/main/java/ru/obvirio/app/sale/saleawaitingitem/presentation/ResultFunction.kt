/*
 * Wraps the callables used in the pipeline as RxJava functions. The one-argument apply calls an
 * EventToResultMapper or a ResultMapper for publish and flatMap, and the two-argument apply calls
 * a reducer for scan.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.publicprofile.presentation.ResultMapper

class ResultFunction(
    private val function: kotlin.Function<*>,
    private val type: Int
) : Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> = when (type) {
        // Types 0 to 3 all invoke the EventToResultMapper the same way; any other type expects a
        // ResultMapper, and a mismatched function throws ClassCastException.
        0 -> (function as EventToResultMapper).invoke(t) as ObservableSource<Any>
        1 -> (function as EventToResultMapper).invoke(t) as ObservableSource<Any>
        2 -> (function as EventToResultMapper).invoke(t) as ObservableSource<Any>
        3 -> (function as EventToResultMapper).invoke(t) as ObservableSource<Any>
        else -> (function as ResultMapper).invoke(t) as ObservableSource<Any>
    }

    /**
     * This is the scan reducer. type is ignored here, and state must be the accumulated State.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(state: Any, result: Any): Any =
        (function as ((AwaitingSaleItemContract.State, Any) -> AwaitingSaleItemContract.State))(
            state as AwaitingSaleItemContract.State,
            result
        )
}

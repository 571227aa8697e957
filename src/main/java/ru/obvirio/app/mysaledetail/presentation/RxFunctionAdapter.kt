/*
 * Turns Kotlin function objects into RxJava's Function, used for flatMap and publish selectors,
 * and into BiFunction, used by scan.
 */
package ru.obvirio.app.mysaledetail.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import ru.obvirio.app.myaccountinfo.data.ResultMapper

class RxFunctionAdapter(val function: kotlin.Function<*>, val kind: Int) : Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {

    /**
     * Kinds 0, 1 and any kind other than 2 invoke MySaleDetailActions, and kind 2 invokes
     * ResultMapper. The result must be an ObservableSource, or the cast fails.
     */
    override fun apply(actions: Any): ObservableSource<Any> {
        return when (kind) {
            0 -> (function as MySaleDetailActions).invoke(actions) as ObservableSource<Any>
            1 -> (function as MySaleDetailActions).invoke(actions) as ObservableSource<Any>
            2 -> (function as ResultMapper).invoke(actions) as ObservableSource<Any>
            else -> (function as MySaleDetailActions).invoke(actions) as ObservableSource<Any>
        }
    }

    /**
     * Scan calls this with the previous state and a result, so function must be a two-argument
     * reducer that returns the next State.
     */
    override fun apply(state: Any, result: Any): Any {
        return (function as Function2<MySaleDetailContract.State, Any, MySaleDetailContract.State>).invoke(state as MySaleDetailContract.State, result)
    }

}

/*
 * Lets Kotlin function objects act as RxJava callbacks. The one-argument apply casts the wrapped
 * function according to type and runs it, returning an ObservableSource for flatMap or publish.
 * The two-argument apply ignores type and always runs the function as a state reducer for scan.
 */
package ru.obvirio.app.offer.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.myaccountinfo.data.ResultMapper

/**
 * Adapts Kotlin functions to RxJava. Types 0 to 3 wrap an [OfferActionFunction], other types a [ResultMapper];
 * as a [BiFunction] it wraps the state reducer.
 */
class FunctionWrapper (
    val function: kotlin.Function<*>,
    val type: Int
) : Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {
    /**
     * Types 0 to 3 all take the same path, so the number only records which OfferActionFunction is
     * wrapped.
     */
    override fun apply(t: Any) : ObservableSource<Any> {
        return when (type) {
            0 -> (function as OfferActionFunction).invoke(t) as ObservableSource<Any>
            1 -> (function as OfferActionFunction).invoke(t) as ObservableSource<Any>
            2 -> (function as OfferActionFunction).invoke(t) as ObservableSource<Any>
            3 -> (function as OfferActionFunction).invoke(t) as ObservableSource<Any>
            else -> (function as ResultMapper).invoke(t) as ObservableSource<Any>
        }
    }

    /**
     * The incoming state must already be an OfferContract.State, because the cast fails otherwise.
     */
    override fun apply(state : Any, result : Any) : Any {
        val st: OfferContract.State = state as OfferContract.State
        return (function as Function2<OfferContract.State, Any, OfferContract.State>).invoke(st, result)
    }
}

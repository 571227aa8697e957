/*
 * Adapts a Kotlin function for RxJava, so it can be passed both to operators that take a Function
 * and to scan, which takes a BiFunction.
 */
package ru.obvirio.app.catalog.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class RxFunctionAdapter(
        val function: kotlin.Function<*>,
        val mode: Int
) : Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {
    /**
     * Every branch does the same cast and call, so mode does not change the result.
     */
    override fun apply(arg: Any): ObservableSource<Any> =
            when(mode) {
                0 -> (function as (Any) -> ObservableSource<Any>).invoke(arg)
                1 -> (function as (Any) -> ObservableSource<Any>).invoke(arg)
                2 -> (function as (Any) -> ObservableSource<Any>).invoke(arg)
                3 -> (function as (Any) -> ObservableSource<Any>).invoke(arg)
                else -> (function as (Any) -> ObservableSource<Any>).invoke(arg)
            }

    /**
     * Used as the scan accumulator: state is the running State, result the next result. function is a
     * State extension.
     */
    override fun apply(state: Any, result: Any): Any {
        state as CatalogContract.State
        // Calling an extension function type passes the receiver first. Here that is scan's
        // running State, followed by the next upstream result.
        return (function as CatalogContract.State.(Any) -> CatalogContract.State).invoke(state, result)
    }
}

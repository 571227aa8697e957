/*
 * Adapts the presenter's Kotlin functions to the RxJava Function and BiFunction interfaces. kind
 * picks the cast used in one-argument apply. The two-argument apply ignores kind, which is why the
 * scan step in PresenterTransformer passes 6.
 */
package ru.obvirio.app.myaccountinfo.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.myaccountinfo.data.ResultMapper
import ru.obvirio.app.myaccountinfo.domain.update.ResetUpdateResult

class ReducerFunction(private val function: kotlin.Function<*>, private val kind: Int) :
        Function<Any, Any>, BiFunction<Any, Any, Any> {

    override fun apply(t: Any): Any {
        return when (kind) {
            // ResultMapper is called only for its side effects. Its return value is dropped and
            // the ResetUpdateResult object is emitted instead.
            0 -> {
                (function as ResultMapper).invoke(t)
                ResetUpdateResult
            }
            // Kinds 1 to 4 do the same thing. Which use case runs, or whether events get split,
            // depends on the kind of the EventResultMapper that was wrapped.
            1 -> {
                (function as EventResultMapper).invoke(t) as ObservableSource<*>
            }
            2 -> {
                (function as EventResultMapper).invoke(t) as ObservableSource<*>
            }
            3 -> {
                (function as EventResultMapper).invoke(t) as ObservableSource<*>
            }
            4 -> {
                (function as EventResultMapper).invoke(t) as ObservableSource<*>
            }
            else -> (function as ResultMapper).invoke(t) as ObservableSource<*>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(state: Any, result: Any): Any {
        // Here function must take a State and a result and return a State; any other function
        // throws ClassCastException.
        return (function as (MyAccountInfoContract.State, Any) -> MyAccountInfoContract.State)
                .invoke(state as MyAccountInfoContract.State, result)
    }
}

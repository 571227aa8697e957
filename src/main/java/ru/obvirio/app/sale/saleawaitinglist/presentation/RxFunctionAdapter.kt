/*
 * Wraps a Kotlin function so RxJava can call it as a Function or a BiFunction, and casts arguments
 * and results by flag. Flags 0 to 2 expect an AwaitingSalesEffect or a ResultMapper that returns
 * an ObservableSource; other flags expect a one-argument function that yields a GetSalesAction.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesAction

class RxFunctionAdapter(val function: kotlin.Function<*>, val flag: Int) : Function<Any, Any>, BiFunction<Any, Any, Any> {

    override fun apply(input: Any): Any = when (flag) {
        0 -> (function as AwaitingSalesEffect).invoke(input) as ObservableSource<*>
        1 -> (function as AwaitingSalesEffect).invoke(input) as ObservableSource<*>
        2 -> (function as ResultMapper).invoke(input) as ObservableSource<*>
        else -> (function as Function1<Any, *>).invoke(input) as GetSalesAction
    }

    /**
     * Used by scan to fold one result into the previous State; flag plays no part here.
     */
    override fun apply(state: Any, result: Any): Any {
        return (function as Function2<AwaitingSalesContract.State, Any, *>)
            .invoke(state as AwaitingSalesContract.State, result) as AwaitingSalesContract.State
    }

}

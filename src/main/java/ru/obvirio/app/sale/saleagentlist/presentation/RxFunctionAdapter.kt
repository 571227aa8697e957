/*
 * The single-argument apply picks a cast by kind: kind 0 expects a ResultMapper, kind 2 a
 * one-argument function returning FinishedSalesAction, and any other kind a FinishedSalesHandler.
 * The two-argument apply always treats the function as a state reducer, whatever the kind.
 */
package ru.obvirio.app.sale.saleagentlist.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesAction

// Adapts Kotlin functions to RxJava's Function (by kind) and BiFunction
class RxFunctionAdapter(
        private val function: kotlin.Function<*>,
        private val kind: Int
) : Function<Any, Any>, BiFunction<Any, Any, Any>
{
    override fun apply(input: Any): Any {
        when (kind)
        {
            0 -> return (function as ResultMapper)(input) as ObservableSource<*>
            2 -> return (function as ((input: Any) -> FinishedSalesAction))(input)
        }
        // SaleAgentListTransformer passes kind 1, which lands here. A wrapped function of another
        // type fails with ClassCastException only when it is called.
        return (function as FinishedSalesHandler)(input) as ObservableSource<*>
    }

    override fun apply(state: Any, result: Any): Any
    {
        return (function as ((state: SaleAgentListContract.State, result: Any) -> SaleAgentListContract.State))(state as SaleAgentListContract.State, result)
    }
}

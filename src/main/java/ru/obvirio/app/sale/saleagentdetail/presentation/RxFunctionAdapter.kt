/*
 * Bridges Kotlin functions to RxJava's Function and BiFunction, casting the wrapped function to
 * the type that variant expects. The one-argument apply runs a UseCaseInvoker or a ResultMapper;
 * the two-argument apply serves as a scan reducer and ignores variant.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmResult
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentDetailContract.State

class RxFunctionAdapter(
    private val function: kotlin.Function<*>,
    private val variant: Int
) : Function<Any, Any>, BiFunction<Any, Any, State> {
    override fun apply(input: Any): Any {
        return when (variant) {
            0 -> (function as UseCaseInvoker)(input) as ObservableSource<*>
            // Variant 1 calls ResultMapper, discards what it returns and yields
            // AgentConfirmResult.Reset.
            1 -> {
                (function as ResultMapper)(input)
                AgentConfirmResult.Reset
            }
            2 -> (function as UseCaseInvoker)(input) as ObservableSource<*>
            else -> (function as ResultMapper)(input) as ObservableSource<*>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(previous: Any, result: Any): State {
        val state = (previous as State)
        return (function as (Any, Any) -> Any)(state, result) as State
    }
}

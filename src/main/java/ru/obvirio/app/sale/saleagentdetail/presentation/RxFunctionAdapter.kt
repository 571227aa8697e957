package ru.obvirio.app.sale.saleagentdetail.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmResult
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentDetailContract.State

/**
 * Implements both RxJava Function and BiFunction. Variant decides how the wrapped function is
 * cast, so a mismatched pairing throws ClassCastException.
 */
class RxFunctionAdapter(
    private val function: kotlin.Function<*>,
    private val variant: Int
) : Function<Any, Any>, BiFunction<Any, Any, State> {
    override fun apply(p0: Any): Any {
        return when (variant) {
            0 -> (function as UseCaseInvoker)(p0) as ObservableSource<*>
            // The mapper's output is discarded; this branch always returns
            // AgentConfirmResult.Reset.
            1 -> {
                (function as ResultMapper)(p0)
                AgentConfirmResult.Reset
            }
            2 -> (function as UseCaseInvoker)(p0) as ObservableSource<*>
            else -> (function as ResultMapper)(p0) as ObservableSource<*>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any, p1: Any): State {
        val state = (p0 as State)
        return (function as (Any, Any) -> Any)(state, p1) as State
    }
}

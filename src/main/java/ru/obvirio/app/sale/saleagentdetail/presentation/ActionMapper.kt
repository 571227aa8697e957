/*
 * Adapts a Kotlin function to an RxJava map Function, casting its result to GetSaleAction for
 * variant 0 and to AgentConfirmAction otherwise; a result of any other type throws
 * ClassCastException in the stream.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmAction
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleAction

class ActionMapper(
    private val variant: Int,
    private val function: (Any) -> Any
) : Function<Any, Any> {
    override fun apply(input: Any): Any {
        return when (variant) {
            0 -> function(input) as GetSaleAction
            else -> function(input) as AgentConfirmAction
        }
    }
}

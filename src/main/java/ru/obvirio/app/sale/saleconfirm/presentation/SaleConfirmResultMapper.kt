/*
 * Adapts a mapping lambda to an RxJava Function and checks the type of what it returns.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmAction
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleAction

// variant: 0 yields a GetSaleAction, else a ConfirmAction
class SaleConfirmResultMapper(private val variant: Int, private val mapAction: (Any) -> Any) : Function<Any, Any> {

    /**
     * If the lambda returns a different action type than the variant expects, the cast throws
     * ClassCastException.
     */
    override fun apply(t: Any): Any = when (variant) {
        0 -> mapAction(t) as GetSaleAction
        else -> mapAction(t) as ConfirmAction
    }
}

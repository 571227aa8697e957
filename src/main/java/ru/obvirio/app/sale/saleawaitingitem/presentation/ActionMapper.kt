/*
 * Adapts a Kotlin lambda into an RxJava Function so that event-to-action conversions and use-case
 * calls can be passed to map and flatMap. The type value picks which class the lambda's result is
 * checked against before it is returned as R.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseAction
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateAction

class ActionMapper<T, R : Any>(
    private val type: Int,
    private val function: (T) -> Any
) : Function<Any, R> {

    companion object {
        const val GET_USER = 0
        const val EXECUTE = 1
        const val GET_SALE = 2
        const val UPDATE_STATE = 3
        const val REFUSE = 4
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): R {
        val mapping = function as (Any) -> Any
        // Any type other than 0 to 3 falls through to the RefuseAction check, so REFUSE is handled
        // by the else branch.
        return when (type) {
            GET_USER -> mapping(t) as GetUserDataAction
            EXECUTE -> mapping(t) as ObservableSource<*>
            GET_SALE -> mapping(t) as GetSaleAction
            UPDATE_STATE -> mapping(t) as UpdateStateAction
            else -> mapping(t) as RefuseAction
        } as R
    }
}

/*
 * Wraps a Kotlin function so that Rx operators can take it. As a BiFunction it serves as the scan
 * reducer, and as a Function it is used as a switchMap mapper or a publish selector: it invokes
 * the wrapped function and casts the result to an ObservableSource.
 */
package ru.obvirio.app.accountproductsnew.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper

/** Adapts a Kotlin function to an Rx [Function] returning a source, or to the state reducer [BiFunction]. */
class FunctionWrapper(
    private val function: kotlin.Function<*>,
    private val functionId: Int
) : Function<Any, ObservableSource<Any>>,
    BiFunction<AccountProductsNewContract.State, Any, AccountProductsNewContract.State> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(state: AccountProductsNewContract.State, result: Any): AccountProductsNewContract.State {
        return (function as (AccountProductsNewContract.State, Any) -> AccountProductsNewContract.State).invoke(state, result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> {
        // Every id other than 5 casts to EventToActionTransformer and behaves the same, so the id
        // only matters for setting apart the AccountAddressResultMapper case.
        return when (functionId) {
            0 -> (function as EventToActionTransformer).invoke(t) as ObservableSource<Any>
            1 -> (function as EventToActionTransformer).invoke(t) as ObservableSource<Any>
            2 -> (function as EventToActionTransformer).invoke(t) as ObservableSource<Any>
            3 -> (function as EventToActionTransformer).invoke(t) as ObservableSource<Any>
            4 -> (function as EventToActionTransformer).invoke(t) as ObservableSource<Any>
            5 -> (function as AccountAddressResultMapper).invoke(t) as ObservableSource<Any>
            else -> (function as EventToActionTransformer).invoke(t) as ObservableSource<Any>
        }
    }
}

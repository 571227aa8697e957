/*
 * Lets one class stand in for whichever RxJava interface an operator expects, casting the wrapped
 * function at call time.
 */
package ru.obvirio.app.accountaddress.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to the RxJava consumer, function and bi-function interfaces.
 */
class RxFunctionAdapter(
    private val function: kotlin.Function<*>,
    private val mode: Int
) : Consumer<Any>,
    io.reactivex.functions.Function<Any, Any>,
    BiFunction<Any, Any, Any> {

    /**
     * Works only for an AccountAddressStepFunction whose result is an ObservableSource; anything
     * else fails the cast with ClassCastException.
     */
    override fun apply(t: Any): Any =
        (this.function as AccountAddressStepFunction).invoke(t) as ObservableSource<*>

    /**
     * Serves as the scan reducer, calling the wrapped reduceState with the previous State and the
     * new result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any =
        (this.function as Function2<AccountAddressContract.State, Any, AccountAddressContract.State>)
            .invoke(t1 as AccountAddressContract.State, t2)

    override fun accept(t: Any) {
        (this.function as AccountAddressStepFunction).invoke(t)
    }
}

/*
 * Wraps one Kotlin function so RxJava can use it as mapper, reducer or predicate. Each interface
 * method casts the function to the type it expects, so a mismatched pairing fails with
 * ClassCastException only when called.
 */
package ru.obvirio.app.product.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class ProductFunctionAdapter(val function: kotlin.Function<*>, val aliasKind: Int) : Predicate<Any>, Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> =
            (function as ProductPresenterFunction).invoke(t) as ObservableSource<Any>

    @Suppress("UNCHECKED_CAST")
    override fun apply(previous: Any, result: Any): Any {
        val state = previous as ProductContract.State
        // Both previous and the reducer's result must be ProductContract.State, or the cast throws.
        return (function as Function2<Any?, Any?, Any?>).invoke(state, result) as ProductContract.State
    }

    /**
     * With aliasKind 0 to 4 the result comes from a ProductPresenterFunction; with aliasKind 10 it
     * comes from a ProductPredicateFunction.
     */
    override fun test(t: Any): Boolean = when (aliasKind) {
        0, 1, 2, 3, 4 -> (function as ProductPresenterFunction).invoke(t) as Boolean
        else -> (function as ProductPredicateFunction).invoke(t) as Boolean
    }
}

/*
 * Adapts a Kotlin function to RxJava's Consumer, Function and BiFunction interfaces, casting the
 * wrapped function by kind so one class can act as a callback, a mapper or a state reducer.
 */
package ru.obvirio.app.publicationcondition.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.math.BigDecimal
import ru.obvirio.app.product.data.ProductResultMapper

class ForwardingFunction(
    val function: kotlin.Function<*>,
    val kind: Int,
) : BiFunction<Any, Any, Any>, Function<Any, Any>, Consumer<Any> {
    /**
     * As a consumer, kind 0 feeds a ProductResultMapper and kind 1 a FragmentFunction; any other
     * kind feeds a ConditionInputHandler with a BigDecimal.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> (function as ProductResultMapper).invoke(t)
            1 -> (function as FragmentFunction).invoke(t)
            else -> (function as ConditionInputHandler).invoke(t as BigDecimal)
        }
    }

    override fun apply(t: Any): Any {
        return when (kind) {
            4 -> (function as FragmentFunction).invoke(t) as ObservableSource<*>
            5 -> (function as FragmentFunction).invoke(t) as ObservableSource<*>
            else -> (function as ProductResultMapper).invoke(t) as ObservableSource<*>
        }
    }

    /**
     * The two-argument form ignores kind and treats the function as a reducer from state and
     * result to new state.
     */
    override fun apply(state: Any, result: Any): Any {
        return (function as Function2<PublicationConditionContract.State, Any, PublicationConditionContract.State>)
            .invoke(state as PublicationConditionContract.State, result)
    }
}

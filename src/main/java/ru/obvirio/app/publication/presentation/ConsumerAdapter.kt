/*
 * Adapts a Kotlin function object to three RxJava roles: a Consumer, a Function returning an
 * ObservableSource, and a BiFunction that reduces publication state. Only accept reads kind, using
 * ProductResultMapper for 0 and ActionResultMapper for anything else. Both apply methods ignore
 * kind, so the numbers EventTransformer passes do not change switchMap behaviour.
 */
package ru.obvirio.app.publication.presentation

import common.DependencyFactory
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.product.data.ProductResultMapper

class ConsumerAdapter(
    private val function: kotlin.Function<*>,
    private val kind: Int
) : Consumer<Any?>,
    Function<Any, ObservableSource<Any>>,
    BiFunction<PublicationContract.State, Any, PublicationContract.State> {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> (function as ProductResultMapper).invoke(t)
            else -> (function as ActionResultMapper).invoke(t)
        }
    }

    override fun apply(t: Any): ObservableSource<Any> {
        return (function as ActionResultMapper).invoke(t) as ObservableSource<Any>
    }

    override fun apply(
        state: PublicationContract.State,
        result: Any
    ): PublicationContract.State {
        // The wrapped DependencyFactory computes the next state from the current state and one
        // result.
        return (function as DependencyFactory).reduce(state, result) as PublicationContract.State
    }

}

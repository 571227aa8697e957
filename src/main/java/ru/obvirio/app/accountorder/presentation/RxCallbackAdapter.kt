/*
 * Lets one class serve as every RxJava callback type used in this package, casting delegate to
 * Function1 or Function2 at call time. The interface that RxJava calls decides the path: accept
 * and the one-argument apply call a one-argument function, and the two-argument apply calls the
 * reducer. kind only selects a branch, and every branch of a method makes the same call.
 */
package ru.obvirio.app.accountorder.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Wraps a Kotlin function as an RxJava consumer, mapper or reducer
@Suppress("UNCHECKED_CAST")
internal class RxCallbackAdapter(
    private val delegate: kotlin.Function<*>,
    private val kind: Int,
) : Consumer<Any?>, Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {
    /**
     * The delegate's return value is discarded; this path serves as an onNext or onError
     * subscriber.
     */
    override fun accept(args0: Any?) {
        when (kind) {
            0 -> (delegate as Function1<Any?, Any?>)(args0)
            else -> (delegate as Function1<Any?, Any?>)(args0)
        }
    }

    override fun apply(args0: Any): ObservableSource<Any> {
        when (kind) {
            // The delegate must return an ObservableSource, as EventToActionMapper does; any other
            // result throws ClassCastException.
            2 -> return (delegate as Function1<Any, Any?>)(args0) as ObservableSource<Any>
            3 -> return (delegate as Function1<Any, Any?>)(args0) as ObservableSource<Any>
            4 -> return (delegate as Function1<Any, Any?>)(args0) as ObservableSource<Any>
            else -> return (delegate as Function1<Any, Any?>)(args0) as ObservableSource<Any>
        }
    }

    override fun apply(args0: Any, args1: Any): Any {
        return when (kind) {
            else -> (delegate as Function2<Any, Any, Any>)(
                args0 as OrderDetailContract.State,
                args1
            ) as OrderDetailContract.State
        }
    }
}

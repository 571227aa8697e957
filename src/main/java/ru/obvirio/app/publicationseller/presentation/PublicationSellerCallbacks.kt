/*
 * Adapts one Kotlin function object to four RxJava callback roles: filter, side effect, flat-map
 * or publish selector, and scan reducer. Each method casts the wrapped function to the type it
 * expects, then casts the result. A mismatched pairing therefore fails with a ClassCastException
 * only when the stream calls it. The mode field matters only in the single-argument apply.
 */
package ru.obvirio.app.publicationseller.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import ru.obvirio.app.publicationextrainfo.presentation.PublicationResultMapper

class PublicationSellerCallbacks(val function: kotlin.Function<*>, val mode: Int) : Predicate<Any>, Consumer<Any>, Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {
    @Throws(Exception::class)
    override fun test(value: Any): Boolean {
        // A dispatcher result that is not a Boolean fails this cast.
        return (function as PublicationSellerDispatcher).invoke(value) as Boolean
    }

    @Throws(Exception::class)
    override fun accept(value: Any) {
        (function as PublicationSellerDispatcher).invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun apply(value: Any): ObservableSource<Any> {
        // Mode 2 expects a dispatcher. Every other mode, such as the 3 passed for the state
        // reducer, expects a PublicationResultMapper.
        return when (mode) {
            2 -> {
                (function as PublicationSellerDispatcher).invoke(value) as ObservableSource<Any>
            }
            else -> {
                (function as PublicationResultMapper).invoke(value) as ObservableSource<Any>
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun apply(state: Any, result: Any): Any {
        // For scan, state is the accumulated state and result the next result; the reducer must return a
        // State.
        return (function as Function2<Any?, Any?, Any?>).invoke(state as PublicationSellerContract.State, result) as PublicationSellerContract.State
    }
}

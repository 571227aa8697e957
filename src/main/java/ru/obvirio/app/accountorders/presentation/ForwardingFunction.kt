/*
 * Adapts Kotlin functions to RxJava's Function and BiFunction, so one class can be passed to map,
 * flatMap, publish and scan. The one-argument apply casts the delegate according to kind and calls
 * it. The two-argument apply always treats the delegate as a state reducer.
 */
package ru.obvirio.app.accountorders.presentation

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper

internal class ForwardingFunction(
    private val delegate: kotlin.Function<*>,
    private val kind: Int
) : Function<Any, Any>, BiFunction<Any, Any, Any> {

    /**
     * Kinds 0 and 3 both call a PresenterFunction, and kind 1 calls an AccountAddressResultMapper.
     * Every other kind, including 4 used for the event mapper, is a plain one-argument function.
     */
    override fun apply(input: Any): Any {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> {
                val delegate = delegate as PresenterFunction
                delegate.invoke(input)
            }
            1 -> {
                val delegate = delegate as AccountAddressResultMapper
                // RxJava functions may not return null, so a null from the mapper fails here as a
                // NullPointerException.
                delegate.invoke(input)!!
            }
            3 -> {
                val delegate =
                    delegate as PresenterFunction
                delegate.invoke(input)
            }
            else -> {
                val delegate =
                    delegate as Function1<Any, Any>
                delegate.invoke(input)
            }
        }
    }

    /**
     * Used by scan to fold each result into the previous State. The cast throws ClassCastException
     * if the accumulator is not a State.
     */
    override fun apply(state: Any, result: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val delegate =
            delegate as Function2<AccountOrdersContract.State, Any?, AccountOrdersContract.State>

        return delegate.invoke(state as AccountOrdersContract.State, result)
    }
}

/*
 * Wraps a one-argument function as an RxJava mapping function and checks the result type: mode 0
 * must yield a GetSellerInfoAction, and any other mode an ObservableSource for flatMap.
 */
package ru.obvirio.app.publicationseller.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import ru.obvirio.app.publicationseller.domain.GetSellerInfoAction

class PublicationSellerMapFunction(val mode: Int, val function: Function1<*, *>) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any {
        return when (mode) {
            0 -> {
                (function as Function1<Any?, Any?>).invoke(value) as GetSellerInfoAction
            }
            else -> {
                (function as Function1<Any?, Any?>).invoke(value) as ObservableSource<*>
            }
        }
    }
}

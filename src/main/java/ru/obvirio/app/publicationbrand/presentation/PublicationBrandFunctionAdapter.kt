package ru.obvirio.app.publicationbrand.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.product.data.ProductResultMapper

// Wraps a Kotlin function as an Rx function; the state reducer is used through the BiFunction side
internal class PublicationBrandFunctionAdapter(
    private val function: kotlin.Function<*>,
    private val type: Int
) : Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {

    /**
     * Types 0, 1 and the default behave the same. A function that doesn't match its type fails
     * with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> = when(type) {
        0 -> (function as PublicationBrandStreamFunction).invoke(t) as ObservableSource<Any>
        1 -> (function as PublicationBrandStreamFunction).invoke(t) as ObservableSource<Any>
        2 -> (function as ProductResultMapper).invoke(t) as ObservableSource<Any>
        else -> (function as PublicationBrandStreamFunction).invoke(t) as ObservableSource<Any>
    }

    /**
     * This is the scan side: state is the accumulated State and result the next result. The reducer must
     * return a State.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(state: Any, result: Any): Any =
        (function as Function2<Any?, Any?, Any?>).invoke(state as PublicationBrandContract.State, result) as PublicationBrandContract.State
}

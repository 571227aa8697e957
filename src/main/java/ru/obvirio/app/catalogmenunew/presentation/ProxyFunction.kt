/*
 * Lets Kotlin functions stand in for RxJava callbacks. As a Function, it runs a
 * CatalogMenuActionMapper for kinds 0 to 7, or a ResultMapper for any other kind, and casts the
 * result to an ObservableSource. As a BiFunction, it treats the function as a State reducer and
 * ignores kind.
 */
package ru.obvirio.app.catalogmenunew.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.bargain.data.network.ResultMapper

// Adapts Kotlin functions to RxJava: one-argument calls yield a stream, two-argument calls reduce the state.
class ProxyFunction(val function: kotlin.Function<*>, val kind: Int) :
    Function<Any, ObservableSource<Any>>,
    BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(action: Any): ObservableSource<Any> = when (kind) {
        // Kinds 0 to 7 perform the same cast and call, so they differ only in value. A function of
        // the wrong type throws ClassCastException.
        0 -> (function as CatalogMenuActionMapper)(action) as ObservableSource<Any>
        1 -> (function as CatalogMenuActionMapper)(action) as ObservableSource<Any>
        2 -> (function as CatalogMenuActionMapper)(action) as ObservableSource<Any>
        3 -> (function as CatalogMenuActionMapper)(action) as ObservableSource<Any>
        4 -> (function as CatalogMenuActionMapper)(action) as ObservableSource<Any>
        5 -> (function as CatalogMenuActionMapper)(action) as ObservableSource<Any>
        6 -> (function as CatalogMenuActionMapper)(action) as ObservableSource<Any>
        7 -> (function as CatalogMenuActionMapper)(action) as ObservableSource<Any>
        else -> (function as ResultMapper)(action) as ObservableSource<Any>
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(state: Any, result: Any): Any =
        (function as (NewCatalogContract.State, Any) -> NewCatalogContract.State)(
            state as NewCatalogContract.State,
            result
        )
}

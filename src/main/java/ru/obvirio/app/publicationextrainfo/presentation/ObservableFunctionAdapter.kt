package ru.obvirio.app.publicationextrainfo.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to the Rx consumer, selector (kind 1 and other kinds)
 * or state reducer interfaces.
 */
class ObservableFunctionAdapter(
    val function: kotlin.Function<*>,
    val kind: Int
) : Consumer<Any>,
    io.reactivex.functions.Function<Any, ObservableSource<Any>>,
    BiFunction<Any, Any, Any> {

    /**
     * The consumer path expects a PublicationExtraInfoHandler. Any other function throws
     * ClassCastException.
     */
    override fun accept(t: Any) {
        (function as PublicationExtraInfoHandler).invoke(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> =
        when(kind) {
            // Kind 1 expects a PublicationExtraInfoHandler and every other kind a PublicationResultMapper. A
            // mismatched kind throws ClassCastException.
            1 -> (function as PublicationExtraInfoHandler).invoke(t) as ObservableSource<Any>
            else -> (function as PublicationResultMapper).invoke(t) as ObservableSource<Any>
        }

    /**
     * Used as the scan reducer: state is the accumulated state and result the next result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(state: Any, result: Any): Any =
        (function as (PublicationExtraInfoContract.State, Any) -> PublicationExtraInfoContract.State)
            .invoke(state as PublicationExtraInfoContract.State, result)
}

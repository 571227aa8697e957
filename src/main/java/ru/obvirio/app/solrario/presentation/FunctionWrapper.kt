/*
 * Adapts one Kotlin function object to three RxJava interfaces, so the same wrapper can serve as a
 * consumer, a flat-mapping or selector function, or a scan reducer. The member the caller uses
 * decides which cast is applied to the wrapped function.
 */
package ru.obvirio.app.solrario.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function2
import ru.obvirio.app.publicationextrainfo.presentation.PublicationResultMapper

class FunctionWrapper(val function: kotlin.Function<*>, val kind: Int) : BiFunction<Any, Any, Any>, io.reactivex.functions.Function<Any, ObservableSource<Any>>, Consumer<Any> {

    override fun accept(t: Any) {
        (function as PublicationResultMapper).invoke(t)
    }

    override fun apply(t: Any): ObservableSource<Any> {
        // Kinds 1..5 wrap an EventToResultMapper, every other kind a PublicationResultMapper
        if (kind == 1 || kind == 2 || kind == 3 || kind == 4 || kind == 5) {
            return (function as EventToResultMapper).invoke(t) as ObservableSource<Any>
        } else {
            return (function as PublicationResultMapper).invoke(t) as ObservableSource<Any>
        }
    }

    /**
     * Used as the scan accumulator, so state must already be a SolraRioContract.State, and the
     * seed from EventTransformer ensures this for the first call.
     */
    override fun apply(state: Any, result: Any): Any {
        return (function as Function2<SolraRioContract.State, Any, SolraRioContract.State>).invoke(state as SolraRioContract.State, result)
    }

}

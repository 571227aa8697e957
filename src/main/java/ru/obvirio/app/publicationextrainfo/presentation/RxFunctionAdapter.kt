package ru.obvirio.app.publicationextrainfo.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoAction

/**
 * Adapts a Kotlin function to an Rx [Function]; [kind] selects the expected result type.
 */
class RxFunctionAdapter(@JvmField val kind: Int, @JvmField val function: (Any?) -> Any?) : Function<Any, Any> {
    /**
     * Kind 0 requires a GetExtraInfoAction result. Every other kind requires an ObservableSource,
     * or ClassCastException follows.
     */
    override fun apply(input: Any): Any = when (kind) {
        0 -> this.function.invoke(input) as GetExtraInfoAction
        else -> this.function.invoke(input) as ObservableSource<*>
    }
}

package ru.obvirio.app.accountmenu.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper

/**
 * Adapts Kotlin functions to RxJava: a one-argument mapper to an observable source,
 * or a two-argument state reducer.
 */
@Suppress("UNCHECKED_CAST")
class StreamFunctionAdapter(
        val function: kotlin.Function<*>,
        val index: Int
) : Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {
    /**
     * Indices 0–2 and the default expect an EventToResultMapper, index 3 an
     * AccountAddressResultMapper; any other function throws ClassCastException.
     */
    override fun apply(t: Any): ObservableSource<Any> {
        return when (index) {
            0 ->  (function as EventToResultMapper).invoke(t) as ObservableSource<Any>
            1 ->  (function as EventToResultMapper).invoke(t) as ObservableSource<Any>
            2 ->  (function as EventToResultMapper).invoke(t) as ObservableSource<Any>
            3 ->  (function as AccountAddressResultMapper).invoke(t) as ObservableSource<Any>
            else -> (function as EventToResultMapper).invoke(t) as ObservableSource<Any>
        }
    }

    /**
     * This is the scan reducer: previous is the accumulated state, result the next result. The cast to a
     * two-argument function is unchecked, so wrong parameter types fail only when it is invoked.
     */
    override fun apply(previous: Any, result: Any): Any {
        val state = previous as AccountMenuContract.State
        return (function as (AccountMenuContract.State, Any) -> AccountMenuContract.State)(state, result)
    }
}

package ru.obvirio.app.accountaddressmenu.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper

// Adapts Kotlin functions to Rx: as a Function it maps to an ObservableSource, as a BiFunction it reduces the state
class StateFunction(
    private val function: kotlin.Function<*>,
    private val index: Int
) : Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {

    /**
     * Indexes 0..8 must wrap a PresenterAction and any other index an AccountAddressResultMapper;
     * a mismatch throws on the first apply.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> = when (index) {
        in 0..8 -> (function as PresenterAction)(t) as ObservableSource<Any>
        else -> (function as AccountAddressResultMapper)(t) as ObservableSource<Any>
    }

    /**
     * Reducer path: index is ignored and t1 must be the current State.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any =
        (function as Function2<AddressMenuContract.State, Any, AddressMenuContract.State>)
            .invoke(t1 as AddressMenuContract.State, t2)
}

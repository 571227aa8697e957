package ru.obvirio.app.addbirthdayandavatar.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.accountpublication.presentation.ApiResponseMapper

// Adapts Kotlin functions to RxJava's Function (by kind) and BiFunction (state reducer).
class DelegatingFunction(val delegate: kotlin.Function<*>, val kind: Int) : Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {
    /**
     * kind 3 expects an ApiResponseMapper, every other kind an ActionMapper. The result is cast to
     * ObservableSource unchecked, so a wrong return type fails later downstream.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): ObservableSource<Any> {
        return when (kind) {
            0 -> (delegate as ActionMapper)(input) as ObservableSource<Any>
            1 -> (delegate as ActionMapper)(input) as ObservableSource<Any>
            2 -> (delegate as ActionMapper)(input) as ObservableSource<Any>
            3 -> (delegate as ApiResponseMapper)(input) as ObservableSource<Any>
            else -> (delegate as ActionMapper)(input) as ObservableSource<Any>
        }
    }

    /**
     * This is the scan reducer form. state must be a State, and the delegate must return the next
     * State for event result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(state: Any, result: Any): Any = (delegate as (AddBirthdayAndAvatarContract.State, Any) -> AddBirthdayAndAvatarContract.State).invoke(state as AddBirthdayAndAvatarContract.State, result)
}

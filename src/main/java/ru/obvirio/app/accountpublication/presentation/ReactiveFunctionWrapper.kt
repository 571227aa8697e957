/*
 * Lets Kotlin mapper objects act as an RxJava Function or BiFunction. The one-argument apply
 * invokes a PresenterEventMapper, or an ApiResponseMapper for id 2, and casts the result to
 * ObservableSource. The two-argument apply treats function as a (State, result) -> State reducer
 * for scan.
 */
package ru.obvirio.app.accountpublication.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class ReactiveFunctionWrapper(
    val function: kotlin.Function<*>,
    val mapperId: Int
) : Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {

    /**
     * Ids 0, 1 and 3 do the same thing; the id only has to match the class of the wrapped
     * function, or the cast throws ClassCastException.
     */
    override fun apply(t: Any): ObservableSource<Any> = when (mapperId) {
        0 -> (function as PresenterEventMapper).invoke(t) as ObservableSource<Any>
        1 -> (function as PresenterEventMapper).invoke(t) as ObservableSource<Any>
        2 -> (function as ApiResponseMapper).invoke(t) as ObservableSource<Any>
        else -> (function as PresenterEventMapper).invoke(t) as ObservableSource<Any>
    }

    // Used as the state reducer: (state, result) -> state
    override fun apply(state: Any, result: Any): Any =
        (function as Function2<AccountPublicationContract.State, Any, AccountPublicationContract.State>)(
            state as AccountPublicationContract.State,
            result
        )
}

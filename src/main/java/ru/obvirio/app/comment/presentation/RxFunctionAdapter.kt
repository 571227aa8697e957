package ru.obvirio.app.comment.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

/**
 * Adapts Kotlin functions to Rx: types 1 to 3 wrap an [ActionExecutor], other types wrap a [StateScanner];
 * as a [BiFunction] it wraps the state reducer.
 */
class RxFunctionAdapter(val function: kotlin.Function<*>, val type: Int) :
    Function<Any, ObservableSource<Any>>, BiFunction<CommentContract.State, Any, CommentContract.State> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> =
        when (type) {
            // Any type outside 1 to 3 is cast to StateScanner, so a mismatched wrapper fails with
            // ClassCastException at the first emission.
            1, 2, 3 -> (function as ActionExecutor).invoke(t) as ObservableSource<Any>
            else -> (function as StateScanner).invoke(t) as ObservableSource<Any>
        }

    /**
     * Called by scan with the previous state first and the new result second.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: CommentContract.State, t2: Any): CommentContract.State =
        (function as Function2<CommentContract.State, Any, CommentContract.State>).invoke(t1, t2)
}

package ru.obvirio.app.passwordchange.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import ru.obvirio.app.myaccountinfo.data.ResultMapper
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordAction
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract.State

/**
 * Adapts Kotlin functions to Rx functions.
 * As a two-argument function it always reduces a state with a result;
 * as a one-argument function the kind selects which wrapped function is called.
 */
@Suppress("UNCHECKED_CAST")
class RxFunctionAdapter<T : Any, R : Any>(
    val function: kotlin.Function<*>,
    val kind: Int
) : BiFunction<T, Any, R>,
    Function<T, R> {

    /**
     * Both casts are unchecked. A function of another shape fails with ClassCastException only
     * when Rx calls it.
     */
    override fun apply(state: T, result: Any): R =
        (function as (State, Any) -> State)(state as State, result) as R

    /**
     * Kind 0 expects a ResultMapper and kinds 1 to 3 a PipelineFunction. Any other kind calls the
     * function as one returning a ChangePasswordAction.
     */
    override fun apply(t: T): R = when (kind) {
        0 -> (function as ResultMapper).invoke(t) as ObservableSource<*>
        1, 2, 3 -> (function as PipelineFunction).invoke(t) as ObservableSource<*>
        else -> (function as (Any) -> ChangePasswordAction)(t)
    } as R
}

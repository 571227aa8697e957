/*
 * Lets RxJava operators call one stored Kotlin function: the one-argument apply chooses how to
 * cast delegate from kindOfFunction, while the two-argument apply always treats delegate as a
 * Function2 over CardBindingContract.State.
 */
package ru.obvirio.app.cardbinding.presentation

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import ru.obvirio.app.bargain.data.network.ResultMapper
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlAction

/**
 * Adapts a Kotlin function to RxJava's [Function] and [BiFunction];
 * [kindOfFunction] tells which kind of function [delegate] holds.
 */
class FunctionDispatcher<T : Any, R : Any> : Function<T, R>, BiFunction<Any, Any, Any> {

    @JvmField
    val kindOfFunction: Int

    @JvmField
    val delegate: kotlin.Function<*>

    constructor(function: kotlin.Function<*>, kindOfFunction: Int) {
        this.kindOfFunction = kindOfFunction
        delegate = function
    }

    /**
     * The first argument must be a State or a ClassCastException is thrown here; the second
     * argument is passed on as it is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(stateIntent: Any, state: Any): Any {
        return (delegate as Function2<CardBindingContract.State, Any, CardBindingContract.State>)(
            stateIntent as CardBindingContract.State,
            state
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: T): R {
        // 0 uses ResultMapper, 2 uses a Function1 returning GetUrlAction, and any other value,
        // such as 1, uses GetUrlMapper, which needs a GetUrlAction input; the final cast to R is
        // unchecked.
        return when (kindOfFunction) {
            0 -> {
                (delegate as ResultMapper)(input)
            }
            2 -> {
                (delegate as Function1<T, GetUrlAction>).invoke(input)
            }
            else -> {
                (delegate as GetUrlMapper)(input as GetUrlAction)
            }
        } as R
    }
}

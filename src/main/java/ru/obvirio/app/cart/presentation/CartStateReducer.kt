/*
 * Adapts a delegate function to RxJava's Function and BiFunction, with kind choosing how the
 * one-argument form treats the delegate. The two-argument form reduces a previous
 * CartContract.State and a result into the next state.
 */
package ru.obvirio.app.cart.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.bargain.data.network.ResultMapper
import ru.obvirio.app.cart.domain.resumeorder.OrderResumeConsumed

public class CartStateReducer(public val delegate: kotlin.Function<*>, public val kind: Int) :
    Function<Any, Any>, BiFunction<Any, Any, Any> {
    override fun apply(input: Any): Any {
        // Kind 0 maps through ResultMapper and kinds 2 to 8 through CartActionProcessor, each
        // giving an ObservableSource. Kind 1 and any other value run ResultMapper only for its
        // effect and return OrderResumeConsumed.
        return when (kind) {
            0 -> (delegate as ResultMapper).invoke(input) as ObservableSource<*>
            2, 3, 4, 5, 6, 7, 8 -> (delegate as CartActionProcessor).invoke(input) as ObservableSource<*>
            else -> input.let { (delegate as ResultMapper).invoke(it) }.let { OrderResumeConsumed }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(state: Any, result: Any): Any {
        // The delegate must be a (State, Any) -> State function, or the unchecked cast fails when
        // it is invoked.
        val previousState = state as CartContract.State
        return (delegate as ((CartContract.State, Any) -> CartContract.State)).invoke(previousState, result)
    }
}

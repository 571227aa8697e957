/*
 * Wraps an untyped Kotlin function so RxJava can call it as a one-argument Function, a
 * two-argument BiFunction or a Consumer, casting function to the matching shape only at call time.
 * Only the one-argument path reads kind. There, most kinds return whatever the wrapped function
 * returns. Kinds 0, 5, 14, 24, 27 and every unlisted kind instead call the function only for its
 * effects and then return a fixed Error object. Each kind must be paired with a function of the
 * right shape, because a mismatch surfaces as a failed cast when the call runs, not when the
 * wrapper is built.
 */
package app.common.functions

import app.eltebex.mapping.ElteBexFunction
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlResult
import ru.obvirio.app.cart.domain.getcart.GetCartResult
import ru.obvirio.app.cart.domain.like.CartLikeResult
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderResult
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedResult
import ru.obvirio.app.eltebex.domain.DeleteProductImageResult

// Adapts a Kotlin function to RxJava; kind selects whether the result or an error object is returned
class ResultFunction(val function: kotlin.Function<*>, val kind: Int) :
    Function<Any, Any>,
    BiFunction<Any, Any, Any>,
    Consumer<Any> {

    /**
     * BiFunction entry: kind is ignored here, so function must accept two arguments whatever kind
     * the wrapper was built with.
     */
    override fun apply(t1: Any, t2: Any): Any {
        @Suppress("UNCHECKED_CAST")
        return (function as ((Any, Any) -> Any)).invoke(t1, t2)
    }

    /**
     * Consumer entry: kind is ignored, and the wrapped function's return value is dropped because
     * accept returns nothing.
     */
    override fun accept(o: Any) {
        @Suppress("UNCHECKED_CAST")
        (function as (Any) -> Any).invoke(o)
    }

    /**
     * Example: kind 4 returns the wrapped result unchanged, while kind 5 runs the same kind of
     * function and returns DeleteProductImageResult.Error whatever it produced.
     */
    override fun apply(t: Any): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (function as Function1<Any, Any>).invoke(t)
                // The value computed by the call above is discarded; only the call's side effects
                // remain.
                return GetUrlResult.Error
            }
            1 -> {
                // Kinds 1 and 3 need a ElteBexFunction, not just any Function1, or the
                // cast throws.
                return (function as ElteBexFunction).invoke(t)
            }
            3 -> {
                return (function as ElteBexFunction).invoke(t)
            }
            4 -> {
                return (function as Function1<Any, Any>).invoke(t)
            }
            5 -> {
                (function as Function1<Any, Any>).invoke(t)
                return DeleteProductImageResult.Error
            }
            // From here to kind 28 the branches come in mixed order, but each kind value appears
            // once, so reordering them changes nothing; all of them except 14, 27 and 24 pass the
            // result straight through.
            13 -> return (function as Function1<Any, Any>).invoke(t)
            14 -> {
                (function as Function1<Any, Any>).invoke(t)
                return ResumeOrderResult.Error
            }
            12 -> return (function as Function1<Any, Any>).invoke(t)
            9 -> return (function as Function1<Any, Any>).invoke(t)
            10 -> return (function as Function1<Any, Any>).invoke(t)
            6 -> return (function as Function1<Any, Any>).invoke(t)
            27 -> {
                (function as Function1<Any, Any>).invoke(t)
                return GetUnfinishedResult.Error
            }
            26 -> return (function as Function1<Any, Any>).invoke(t)
            11 -> return (function as Function1<Any, Any>).invoke(t)
            15 -> return (function as Function1<Any, Any>).invoke(t)
            19 -> return (function as Function1<Any, Any>).invoke(t)
            16 -> return (function as Function1<Any, Any>).invoke(t)
            20 -> return (function as Function1<Any, Any>).invoke(t)
            7 -> return (function as Function1<Any, Any>).invoke(t)
            8 -> return (function as Function1<Any, Any>).invoke(t)
            17 -> return (function as Function1<Any, Any>).invoke(t)
            22 -> return (function as Function1<Any, Any>).invoke(t)
            18 -> return (function as Function1<Any, Any>).invoke(t)
            23 -> return (function as Function1<Any, Any>).invoke(t)
            25 -> return (function as Function1<Any, Any>).invoke(t)
            24 -> {
                (function as Function1<Any, Any>).invoke(t)
                return GetCartResult.Error
            }
            28 -> return (function as Function1<Any, Any>).invoke(t)
            else -> {
                (function as Function1<Any, Any>).invoke(t)
                // Fallback for every kind not listed, including 2, 21 and negative values: the
                // function still runs, and CartLikeResult.Error is returned.
                return CartLikeResult.Error
            }
        }
    }
}

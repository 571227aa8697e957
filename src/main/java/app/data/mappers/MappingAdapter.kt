/*
 * Wraps a Kotlin function so that RxJava can call it as a Consumer, a one-argument Function or a
 * BiFunction. Each method picks a cast for the stored function from the integer kind.
 * ResponseMapper itself implements (Any?) -> Any?, so a ResponseMapper can run on either kind of
 * branch. A plain lambda can run only on the kinds that cast to a lambda type, and any other kind
 * throws ClassCastException when the stream first calls the adapter.
 */
package app.data.mappers

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.auth.domain.FinishResetResult
import ru.obvirio.app.solrario.domain.delete.DeleteProductResult

/**
 * The function is stored untyped and only checked against kind when it is invoked, so a wrong
 * kind/function pairing fails at call time rather than at construction.
 */
class MappingAdapter(
        val function: kotlin.Function<*>, val kind: Int
) : Consumer<Any?>, Function<Any, Any?>, BiFunction<Any, Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        when (kind) {
            5 -> {
                (function as ResponseMapper).invoke(t)
            }

            8 -> {
                (function as (Any?) -> Any?).invoke(t)
            }

            9 -> {
                (function as (Any?) -> Any?).invoke(t)
            }

            else -> {
                (function as ResponseMapper).invoke(t)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any? {
        return when (kind) {
            1 -> {
                (function as (Any) -> Any?).invoke(input)
            }

            2 -> {
                (function as (Any) -> Any?).invoke(input)
            }

            3 -> {
                (function as ResponseMapper).invoke(input)
            }

            4 -> {
                (function as ResponseMapper).invoke(input)
            }

            6 -> {
                (function as ResponseMapper).invoke(input)
            }

            7 -> {
                (function as ResponseMapper).invoke(input)
            }

            10 -> {
                (function as ResponseMapper).invoke(input)
                // The mapper runs only for its effects, and its return value is discarded, so
                // every emission maps to FinishResetResult.Success.
                FinishResetResult.Success
            }

            11 -> {
                (function as (Any) -> Any?).invoke(input)
            }

            13 -> {
                (function as ResponseMapper).invoke(input)
            }

            14 -> {
                (function as (Any) -> Any?).invoke(input)
            }

            15 -> {
                (function as ResponseMapper).invoke(input)
            }

            16 -> {
                (function as ResponseMapper).invoke(input)
            }

            17 -> {
                (function as ResponseMapper).invoke(input)
            }

            18 -> {
                (function as ResponseMapper).invoke(input)
            }

            19 -> {
                (function as (Any) -> Any?).invoke(input)
            }

            20 -> {
                (function as (Any) -> Any?).invoke(input)
            }

            21 -> {
                (function as (Any) -> Any?).invoke(input)
            }

            22 -> {
                (function as ResponseMapper).invoke(input)
                // As with kind 10, the mapper's result is discarded and the output is always
                // DeleteProductResult.Error, whatever the input.
                DeleteProductResult.Error
            }

            23 -> {
                (function as ResponseMapper).invoke(input)
            }

            25 -> {
                (function as (Any) -> Any?).invoke(input)
            }

            26 -> {
                (function as ResponseMapper).invoke(input)
            }

            27 -> {
                (function as (Any) -> Any?).invoke(input)
            }

            else -> {
                (function as ResponseMapper).invoke(input)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any): Any {
        // Every kind casts to the same two-argument lambda, so kind does not change behaviour in
        // this method. A combiner gives a value, never null.
        return when (kind) {
            0 -> {
                (function as (Any, Any) -> Any?).invoke(first, second)
            }

            12 -> {
                (function as (Any, Any) -> Any?).invoke(first, second)
            }

            else -> {
                (function as (Any, Any) -> Any?).invoke(first, second)
            }
        }!!
    }
}

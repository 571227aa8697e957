/*
 * Lets PresenterFunction, ProductResultMapper and mapper references be passed to RxJava operators
 * as Consumer, Function or BiFunction. Only the one-argument apply reads kind; accept and the
 * two-argument apply ignore it and cast target directly, so a target of another type fails with
 * ClassCastException at call time.
 */
package ru.obvirio.app.publicationdescription.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.product.data.ProductResultMapper
import ru.obvirio.app.publicationdescription.domain.GetDescriptionAction

/**
 * Exposes a Kotlin function through the RxJava function interfaces;
 * [kind] selects which wrapped function type is expected.
 */
class RxFunctionAdapter(
    val target: kotlin.Function<*>,
    val kind: Int
) : Consumer<Any>, Function<Any, Any>, BiFunction<Any, Any, Any> {
    override fun accept(t: Any) {
        (target as PresenterFunction).invoke(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        // Kinds 1, 2 and 4 must yield an ObservableSource; any other kind, such as 5 used for
        // presenter.mapper::toAction, must yield a GetDescriptionAction.
        return when (kind) {
            1 -> (target as PresenterFunction).invoke(t) as ObservableSource<*>
            2 -> (target as ProductResultMapper).invoke(t) as ObservableSource<*>
            4 -> (target as PresenterFunction).invoke(t) as ObservableSource<*>
            else -> (target as Function1<Any?, Any?>).invoke(t) as GetDescriptionAction
        }
    }

    /**
     * Used by scan: t is the accumulated State and u the next item, and target must return the new
     * State.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any, u: Any): PublicationDescriptionContract.State {
        val state = t as PublicationDescriptionContract.State
        return (target as Function2<Any?, Any?, Any?>).invoke(state, u) as PublicationDescriptionContract.State
    }

}

/*
 * Adapts a stored Kotlin function to three RxJava interfaces, so one object can serve as a filter
 * predicate, a mapper to an ObservableSource, or a two-argument reducer. Each interface method
 * casts mapper to the function shape it expects and then casts the result. A mapper or result of
 * the wrong shape therefore fails with ClassCastException only when the stream calls it. The
 * reducer does not read the type code.
 */
package ru.obvirio.app.publicprofile.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class RxLambdaAdapter(
    val mapper: kotlin.Function<*>,
    val type: Int
) : Predicate<Any>,
    Function<Any, ObservableSource<Any>>,
    BiFunction<Any, Any, Any> {
    /**
     * Reducer form: state is the previous state and result the incoming item.
     */
    override fun apply(state: Any, result: Any): Any {
        // The previous state must be a ProfileContract.State, and the mapper has to return a State
        // as well.
        return (mapper as kotlin.jvm.functions.Function2<ProfileContract.State, Any, ProfileContract.State>)(
            state as ProfileContract.State, result)
    }

    override fun test(t: Any): Boolean {
        // The mapper's result must be a non-null Boolean, because casting null to Boolean throws.
        return if (type == 0) {
            (mapper as ProfilePresenterFunction)(t) as Boolean
        } else {
            (mapper as ProfilePresenterFunction)(t) as Boolean
        }
    }

    /**
     * Types 3, 9 and 11 take any one-argument function (the publication and profile result
     * mappers). Every other value, including unlisted ones, expects a ProfilePresenterFunction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> {
        // Each branch casts its result to ObservableSource, and the whole when is then cast
        // unchecked to ObservableSource<Any>, so the element type is not checked here.
        return when (type) {
            1 -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
            2 -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
            3 -> (mapper as (Any) -> Any?)(t) as ObservableSource<*>
            4 -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
            5 -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
            6 -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
            7 -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
            8 -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
            9 -> (mapper as (Any) -> Any?)(t) as ObservableSource<*>
            10 -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
            11 -> (mapper as (Any) -> Any?)(t) as ObservableSource<*>
            12 -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
            13 -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
            else -> (mapper as ProfilePresenterFunction)(t) as ObservableSource<*>
        } as ObservableSource<Any>
    }
}

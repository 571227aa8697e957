/*
 * Lets an event-to-action mapper run as an Rx map function, casting its output to the action type
 * that type selects.
 */
package ru.obvirio.app.publicationbrand.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsAction
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandAction

// type 0 maps to a GetAvailableBrandsAction, any other type to a SavePublicationBrandAction
internal class ActionMapperFunction(
    private val type: Int,
    private val function: Function1<*, *>
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = when(type) {
        // A result of another type throws ClassCastException, which map delivers downstream as an
        // error.
        0 -> (function as Function1<Any, Any>).invoke(t) as GetAvailableBrandsAction
        else -> (function as Function1<Any, Any>).invoke(t) as SavePublicationBrandAction
    }
}

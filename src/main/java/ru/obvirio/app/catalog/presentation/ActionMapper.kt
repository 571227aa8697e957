/*
 * Applies the wrapped mapper and casts its result to the action type that mode selects, so a wrong
 * type fails with ClassCastException here. Modes 0 and 1 both expect GetPageAction, and any mode
 * above 3 expects GetBrandAction.
 */
package ru.obvirio.app.catalog.presentation

import io.reactivex.functions.Function

import ru.obvirio.app.catalog.domain.getbrand.GetBrandAction
import ru.obvirio.app.catalog.domain.page.GetPageAction
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandAction

class ActionMapper(val mode: Int, val mapper: (Any) -> Any): Function<Any, Any> {
    override fun apply(arg: Any): Any =
            when(mode) {
                0 -> mapper.invoke(arg) as GetPageAction
                1 -> mapper.invoke(arg) as GetPageAction
                2 -> mapper.invoke(arg) as SubscribeBrandAction
                3 -> mapper.invoke(arg) as UnsubscribeBrandAction
                else -> mapper.invoke(arg) as GetBrandAction
            }
}

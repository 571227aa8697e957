/*
 * Wraps a Kotlin mapper as an RxJava Function and checks its output against the domain action type
 * that kind selects. The wrapped function always runs first, and the cast only confirms the type
 * of the result, so a mismatch throws ClassCastException out of apply inside the stream.
 */
package ru.obvirio.app.catalogmenunew.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexAction
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsAction
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryAction
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsAction
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsAction
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandAction

// Maps an event to a domain action; kind selects the expected action type.
class ActionMapper(
    val kind: Int,
    val mapper: Function1<Any, Any>
) : Function<Any, Any> {
    /**
     * Kinds 0 to 5 select the first six action types; any other value, such as 6 or -1, expects a
     * LoadTopBrandsAction.
     */
    override fun apply(action: Any) = when (kind) {
        0 -> mapper(action) as SubscribeBrandAction
        1 -> mapper(action) as UnsubscribeBrandAction
        2 -> mapper(action) as GetSexAction
        3 -> mapper(action) as GetLikedBrandsAction
        4 -> mapper(action) as LoadCategoryAction
        5 -> mapper(action) as LoadBrandsAction
        else -> mapper(action) as LoadTopBrandsAction
    }
}

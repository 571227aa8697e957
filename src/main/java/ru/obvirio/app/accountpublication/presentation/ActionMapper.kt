/*
 * Adapts a Kotlin one-argument function into an RxJava Function. mapperId 0 casts the result to
 * GetPublicationAction and any other id casts it to RemovePublicationAction, so a mismatched
 * result throws ClassCastException.
 */
package ru.obvirio.app.accountpublication.presentation

import io.reactivex.functions.Function

import ru.obvirio.app.accountpublication.domain.get.GetPublicationAction
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationAction

class ActionMapper(
    val mapperId: Int,
    val function: Function1<*, *>
) : Function<Any, Any> {

    override fun apply(t: Any): Any = when (mapperId) {
        0 -> (function as (Any) -> Any?)(t) as GetPublicationAction
        else -> (function as (Any) -> Any?)(t) as RemovePublicationAction
    }
}

package ru.obvirio.app.almevik.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import ru.obvirio.app.almevik.domain.CreatePublicationAction
import ru.obvirio.app.almevik.domain.DeleteDraftAction
import ru.obvirio.app.almevik.domain.GetUnfinishedAction

/**
 * Kind numbering differs from AlmeVikFunction: here 2 is create and the rest is delete.
 * A wrong result type throws ClassCastException.
 */
class ActionConverter(
    val kind: Int,
    val function: (Any) -> Any
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when(kind) {
            0 -> function(t) as ObservableSource<*>
            1 -> function(t) as GetUnfinishedAction
            2 -> function(t) as CreatePublicationAction
            else -> function(t) as DeleteDraftAction
        }
    }
}

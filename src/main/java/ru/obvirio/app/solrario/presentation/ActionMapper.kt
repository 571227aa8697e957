/*
 * Wraps a lambda as an RxJava map function that invokes it and casts the result to the action type
 * picked by kind.
 */
package ru.obvirio.app.solrario.presentation

import ru.obvirio.app.solrario.domain.GetStepsInfoAction
import ru.obvirio.app.solrario.domain.LoadUserAction
import ru.obvirio.app.solrario.domain.PublishAction
import ru.obvirio.app.solrario.domain.delete.DeleteProductAction

class ActionMapper(val kind: Int, val mapper: (Any) -> Any) : io.reactivex.functions.Function<Any, Any> {

    override fun apply(t: Any): Any {
        // Any kind above 2 falls through to the delete cast, and a result of another type throws
        // ClassCastException.
        if (kind == 0) return mapper.invoke(t) as PublishAction
        else if (kind == 1) return mapper.invoke(t) as GetStepsInfoAction
        else if (kind == 2) return mapper.invoke(t) as LoadUserAction
        else return mapper.invoke(t) as DeleteProductAction
    }

}

/*
 * Turns fragment events into presenter actions and folds results into new states, using a separate
 * function object per event type, each built with this mapper. reduceState casts the result to
 * Result, so any other type throws ClassCastException.
 */
package ru.obvirio.app.solrario.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.solrario.di.PerSolraRio

@PerSolraRio
class SolraRioMapper {
    /**
     * Accepts +7, 7, 8 or nothing before ten digits, e.g. 89991234567.
     */
    val phonePattern = "(\\+7|[78]?)\\d{10}".toRegex()

    fun toAction(event: SolraRioContract.Event.Publish) = EventToPublishAction(this)(event)

    fun toAction(event: SolraRioContract.Event.GetStepsInfo) = EventToGetStepsInfoAction(this)(event)

    fun toAction(event: SolraRioContract.Event.LoadUser) = EventToLoadUserAction(this)(event)

    fun toAction(event: SolraRioContract.Event.Delete) = EventToDeleteAction(this)(event)

    fun reduceState(state: SolraRioContract.State, result: Any): SolraRioContract.State =
        StateReducerFunction(this)(state, result as Result)
}

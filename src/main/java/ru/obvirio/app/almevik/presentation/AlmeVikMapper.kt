/*
 * Turns the screen's events into domain actions and folds domain results into a new State. The
 * generic invoke picks the action by the event's runtime type. reduce returns a copy of the state
 * with the flags each result owns and leaves every other field as it was.
 */
package ru.obvirio.app.almevik.presentation

import javax.inject.Inject

import ru.obvirio.app.almevik.di.PerAlmeVik
import ru.obvirio.app.almevik.domain.CreatePublicationAction
import ru.obvirio.app.almevik.domain.CreatePublicationResult
import ru.obvirio.app.almevik.domain.DeleteDraftAction
import ru.obvirio.app.almevik.domain.DeleteDraftResult
import ru.obvirio.app.almevik.domain.GetUnfinishedAction
import ru.obvirio.app.almevik.domain.GetUnfinishedResult
import ru.obvirio.app.almevik.domain.PublicationCard
import ru.obvirio.app.core.domain.model.Result

/**
 * One instance per PerAlmeVik scope. It has no dependencies.
 */
@PerAlmeVik
class AlmeVikMapper @Inject constructor(

) {
    /**
     * Loading and creating carry no data; only the delete action takes the draft id from its
     * event.
     */
    fun toAction(event: AlmeVikContract.Event.GetUnfinished) = GetUnfinishedAction()

    fun toAction(event: AlmeVikContract.Event.CreatePublication) = CreatePublicationAction()

    fun toAction(event: AlmeVikContract.Event.DeleteDraft) = DeleteDraftAction(event.id)

    /**
     * These invoke overloads let the mapper be called like a function, and each forwards to the
     * matching toAction.
     */
    operator fun invoke(event: AlmeVikContract.Event.GetUnfinished) = toAction(event)

    operator fun invoke(event: AlmeVikContract.Event.CreatePublication) = toAction(event)

    operator fun invoke(event: AlmeVikContract.Event.DeleteDraft) = toAction(event)

    /** The event's action, whichever event it is. */
    operator fun invoke(event: AlmeVikContract.Event): Any = when (event) {
        is AlmeVikContract.Event.GetUnfinished -> toAction(event)
        is AlmeVikContract.Event.CreatePublication -> toAction(event)
        is AlmeVikContract.Event.DeleteDraft -> toAction(event)
    }

    /**
     * Each result sets its own flags; a new publication may start once (isCreatePublicationSuccess
     * is set by its Success only), a deleted draft leaves the list.
     */
    fun reduce(state: AlmeVikContract.State, result: Result): AlmeVikContract.State = when (result) {
        is GetUnfinishedResult.Loading -> state.copy(isGetUnfinishedLoading = true, isGetUnfinishedError = false,
            isGetUnfinishedSuccess = false, isCreatePublicationSuccess = false)
        is GetUnfinishedResult.Success -> state.copy(isGetUnfinishedLoading = false, isGetUnfinishedError = false,
            isGetUnfinishedSuccess = true, isUnauthorized = false, cards = result.list)
        is GetUnfinishedResult.Error -> state.copy(isGetUnfinishedLoading = false, isGetUnfinishedError = true,
            isGetUnfinishedSuccess = false)
        is GetUnfinishedResult.Unauthorized -> state.copy(isGetUnfinishedLoading = false, isUnauthorized = true)
        is DeleteDraftResult.Success -> state.copy(cards = state.cards.filter { it.id != result.id })
        is CreatePublicationResult.Success -> state.copy(isCreatePublicationSuccess = true)
        is CreatePublicationResult.Loading, is CreatePublicationResult.Error, is CreatePublicationResult.Banned ->
            state.copy(isCreatePublicationSuccess = false)
        is CreatePublicationResult.Unauthorized -> state.copy(isCreatePublicationSuccess = false, isUnauthorized = true)
        else -> state
    }

    /**
     * Entry point for untyped results. Anything that is not a Result fails the cast with
     * ClassCastException, while a Result subtype not listed in reduce leaves the state unchanged.
     * For example, DeleteDraftResult.Success with id 7 over cards with ids 5, 7 and 9 leaves 5 and
     * 9, with the load flags untouched.
     */
    fun reduceState(state: AlmeVikContract.State, result: Any): AlmeVikContract.State = reduce(state, result as Result)
}

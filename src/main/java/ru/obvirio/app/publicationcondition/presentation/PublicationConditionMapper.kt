/*
 * Offers the same event-to-action conversions as the standalone converter functions, plus a reduce
 * step that hands off to a new PublicationConditionPresenterStateReducer.
 */
package ru.obvirio.app.publicationcondition.presentation

import javax.inject.Inject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationcondition.di.PerPublicationCondition
import ru.obvirio.app.publicationcondition.domain.GetConditionAction
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetAction

/**
 * Turns the condition screen's events into actions and folds results into its state.
 */
@PerPublicationCondition
class PublicationConditionMapper @Inject constructor() {

    fun toAction(event: PublicationConditionContract.Event.GetCondition) = GetConditionAction(event.conditionId)

    fun toAction(event: PublicationConditionContract.Event.GetPriceUserGet) =
        GetPriceUserGetAction(event.withCommission, event.price, event.salesChannel)

    /**
     * The result is cast to Result, so anything else throws ClassCastException; the reducer has no
     * fields, so creating one per call loses nothing.
     */
    fun reduceState(state: PublicationConditionContract.State, result: Any): PublicationConditionContract.State =
        PublicationConditionPresenterStateReducer()(state, result as Result)
}

/*
 * Translates between the screen and the domain: events become use-case actions, and results are
 * folded into the next screen state. Loading results switch the list phase, and a successful load
 * also carries the ban information. A successful removal filters the removed card out of the
 * current list.
 */
package ru.obvirio.app.accountpublication.presentation

import ru.obvirio.app.accountpublication.domain.get.GetPublicationAction
import ru.obvirio.app.accountpublication.domain.get.GetPublicationResult
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationAction
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationResult
import ru.obvirio.app.core.domain.model.Result

object AccountPublicationMapper {
    /**
     * Returns the load action object itself, since the load needs no arguments.
     */
    fun toAction(event: AccountPublicationContract.Event.GetPublications) = GetPublicationAction

    fun toAction(event: AccountPublicationContract.Event.RemovePublication) = RemovePublicationAction(event.publicationId)

    /**
     * Casts the untyped result to Result; any other type throws ClassCastException.
     */
    fun reduceState(state: AccountPublicationContract.State, result: Any) = toState(state, result as Result)

    fun toState(state: AccountPublicationContract.State, result: Result) = when (result) {
        is GetPublicationResult.Success -> state.copy(
            publicationState = AccountPublicationContract.State.AccountPublicationState.Success(result.cards),
            banned = result.banned
        )
        is GetPublicationResult.Error -> state.copy(publicationState = AccountPublicationContract.State.AccountPublicationState.Error)
        is GetPublicationResult.Loading -> state.copy(publicationState = AccountPublicationContract.State.AccountPublicationState.Loading)
        is RemovePublicationResult.Success -> state.run {
            val publicationState = this.publicationState as AccountPublicationContract.State.AccountPublicationState.Success
            copy(
                publicationState = AccountPublicationContract.State.AccountPublicationState.Success(
                    publicationState.cards.filterTo(ArrayList()) { it.id != result.publicationId }
                )
            )
        }
        else -> state
    }

}

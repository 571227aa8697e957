/*
 * Converts people search events into use case actions and folds each Result into a new State by
 * copy, changing one field per result.
 */
package ru.obvirio.app.search.user.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.search.user.domain.save.UserSaveSearchAction
import ru.obvirio.app.search.user.domain.save.UserSaveSearchResult
import ru.obvirio.app.search.user.domain.search.UserSearchAction
import ru.obvirio.app.search.user.domain.search.UserSearchResult
import ru.obvirio.app.search.user.presentation.UserSearchContract.State

object UserSearchMapper {

    fun toAction(event: UserSearchContract.Event.Search) = UserSearchAction(event.query)

    fun toAction(event: UserSearchContract.Event.SaveSearch) =
        UserSaveSearchAction(event.query, event.idString, event.position, event.userId)

    /**
     * Both kinds of UserSaveSearchResult set proceed to Yes with the user's id. ConsumeAction sets
     * it back to No, and any other Result returns the state as given.
     */
    fun reduce(state: State, result: Result): State = when (result) {
        is UserSearchResult.Loading -> state.copy(results = State.Search.Loading)
        is UserSearchResult.Success -> state.copy(results = State.Search.Success(result.users))
        is UserSearchResult.Error -> state.copy(results = State.Search.Error(result.message))
        is UserSaveSearchResult -> state.copy(proceed = State.Proceed.Yes(result.userId))
        is UserSearchContract.Event.ConsumeAction -> state.copy(proceed = State.Proceed.No)
        else -> state
    }
}

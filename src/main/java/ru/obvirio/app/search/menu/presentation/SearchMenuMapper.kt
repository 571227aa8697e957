/*
 * Maps between the presenter and the domain for the search menu: the Init event becomes the load
 * action, and each load result replaces the whole state. Success copies every result field into
 * InitData.Success.
 */
package ru.obvirio.app.search.menu.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataAction
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataResult
import ru.obvirio.app.search.menu.presentation.SearchMenuContract.State

object SearchMenuMapper {

    /**
     * The event is not read; the same action object is always returned.
     */
    fun toInitAction(event: SearchMenuContract.Event.Init) = LoadInitDataAction

    /** Results of other screens leave the state as it is. */
    fun toViewState(state: State, result: Result): State = when (result) {
        is LoadInitDataResult.Loading -> State(State.InitData.Loading)
        is LoadInitDataResult.Success -> State(
            State.InitData.Success(
                result.productHistory, result.userHistory, result.users, result.brands, result.isMen,
                result.celebrities
            )
        )
        is LoadInitDataResult.Error -> State(State.InitData.Error(result.message))
        else -> state
    }
}

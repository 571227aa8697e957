/*
 * Turns card events into use-case actions and folds repository results into the card's state.
 */
package ru.obvirio.app.subscribeinstagram.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.subscribeinstagram.di.PerSubscribeInstagram
import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoAction
import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoResult
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramContract.GetInstagramInfoState
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramContract.State

@PerSubscribeInstagram
class SubscribeInstagramMapper {

    /**
     * Only the profile name carries over from the event.
     */
    fun toAction(event: SubscribeInstagramContract.Event.getInstagramInfo) = GetInstagramInfoAction(event.profileId)

    /**
     * Each Instagram result replaces the whole state, and Success fields are copied as they are,
     * nulls included. Any other result type returns the state unchanged.
     */
    fun reduceState(state: State, result: Result): State = when (result) {
        is GetInstagramInfoResult.Loading -> State(GetInstagramInfoState.Loading)
        is GetInstagramInfoResult.Success -> State(GetInstagramInfoState.Success(result.username, result.posts, result.followers))
        is GetInstagramInfoResult.Error -> State(GetInstagramInfoState.Error)
        else -> state
    }
}

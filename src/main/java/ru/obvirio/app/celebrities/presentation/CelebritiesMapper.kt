/*
 * Folds each Result into the celebrities screen State. A list load replaces the items and rebuilds
 * followed from the server's doIFollow flags. Follow and unfollow results move a user id into and
 * out of pending and followed. Any other Result leaves the state as it was.
 */
package ru.obvirio.app.celebrities.presentation

import ru.obvirio.app.celebrities.domain.GetCelebritiesResult
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserResult
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserResult
import ru.obvirio.app.core.domain.model.Result

class CelebritiesMapper {

    /**
     * A follow or unfollow failure empties pending entirely, not just the failed id, and leaves
     * followed unchanged. Every button then re-enables with its old label.
     */
    fun reduceState(state: CelebritiesContract.State, result: Result): CelebritiesContract.State = when (result) {
        is GetCelebritiesResult.Loading -> state.copy(loading = true, error = false)
        is GetCelebritiesResult.Success -> {
            // A null data payload gives an empty list rather than an error.
            val items = result.response.data.orEmpty()
            // For example, profiles 5, 7 and 9 with doIFollow true, null and false give followed
            // {5}; pending is kept as it was.
            state.copy(
                items = items,
                loading = false,
                error = false,
                followed = items.filter { it.doIFollow == true }.map { it.id }.toSet()
            )
        }
        is GetCelebritiesResult.Failure, is GetCelebritiesResult.Error -> state.copy(loading = false, error = true)
        is SubscribeUserResult.Loading -> state.copy(pending = state.pending + result.userId)
        is SubscribeUserResult.Success -> state.copy(pending = state.pending - result.userId, followed = state.followed + result.userId)
        is SubscribeUserResult.Failure -> state.copy(pending = emptySet())
        is UnsubscribeUserResult.Loading -> state.copy(pending = state.pending + result.userId)
        is UnsubscribeUserResult.Success -> state.copy(pending = state.pending - result.userId, followed = state.followed - result.userId)
        is UnsubscribeUserResult.Failure, is UnsubscribeUserResult.Error -> state.copy(pending = emptySet())
        else -> state
    }
}

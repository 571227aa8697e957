/*
 * Wraps ProfileMapper.reduceState as a plain (State, Result) -> State function, adding no logic of
 * its own.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicprofile.presentation.ProfileContract.State

internal class ProfileReducerFunction(private val mapper: ProfileMapper) :
    (State, Result) -> State {

    override fun invoke(state: State, result: Result): State =
        mapper.reduceState(state, result)
}

/*
 * Folds one result at a time into the edit screen's State. The presenter passes reduceState by
 * reference into its scan. Each recognised result replaces exactly one of the four sub-states
 * through a data-class copy, and any other input returns the state unchanged.
 */
package ru.obvirio.app.counterpartedit.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.counterpartedit.domain.deletecounterpart.DeleteCounterpartResult
import ru.obvirio.app.counterpartedit.domain.getcountepart.GetCounterpartResult
import ru.obvirio.app.counterpartedit.domain.prostate.GetProStateResult
import ru.obvirio.app.counterpartedit.domain.setcounterpart.SetCounterpartResult
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditContract.State

class CounterpartEditMapper {

    /**
     * result is typed Any, so the when dispatches on the runtime type. SaveLocally is an Event
     * that also implements Result, and it sets the counterpart state to Success with the form's
     * data, so checked input shows as if it were loaded. Only SetCounterpartResult.Error writes
     * UpdateCounterpartState, so nothing here returns it to Idle. Set results other than Error
     * fall through to else.
     */
    fun reduceState(state: State, result: Any): State = when (result) {
        is GetProStateResult.Loading -> state.copy(accountProState = State.AccountProState.Loading)
        is GetProStateResult.Success -> state.copy(accountProState = State.AccountProState.Success(result.isPro))
        is GetProStateResult.Error -> state.copy(accountProState = State.AccountProState.Error)
        is GetCounterpartResult.Loading -> state.copy(counterpartState = State.CounterpartState.Loading)
        is GetCounterpartResult.Success -> state.copy(counterpartState = State.CounterpartState.Success(result.counterpartData))
        is GetCounterpartResult.Error -> state.copy(counterpartState = State.CounterpartState.Error)
        is CounterpartEditContract.Event.SaveLocally -> state.copy(counterpartState = State.CounterpartState.Success(result.data))
        is SetCounterpartResult.Error -> state.copy(updateCounterpartState = State.UpdateCounterpartState.Error(result.message))
        is DeleteCounterpartResult.Loading -> state.copy(deleteCounterpartState = State.DeleteCounterpartState.Loading)
        is DeleteCounterpartResult.Success -> state.copy(deleteCounterpartState = State.DeleteCounterpartState.Success)
        is DeleteCounterpartResult.Error -> state.copy(deleteCounterpartState = State.DeleteCounterpartState.Error(result.message))
        else -> state
    }
}

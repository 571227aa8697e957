package ru.obvirio.app.counterpartedit.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.counterpartedit.domain.CounterpartData

class CounterpartEditContract {

    /**
     * The pro state, the loaded requisite and its deletion are tracked apart, so one loading or
     * failing never hides another.
     */
    data class State(
        val accountProState: AccountProState,
        val counterpartState: CounterpartState,
        val updateCounterpartState: UpdateCounterpartState,
        val deleteCounterpartState: DeleteCounterpartState
    ) {
        sealed class AccountProState {
            object Loading : AccountProState()
            class Success(val isPro: Boolean) : AccountProState()
            object Error : AccountProState()
        }

        sealed class CounterpartState {
            object Idle : CounterpartState()
            object Loading : CounterpartState()
            class Success(val data: CounterpartData) : CounterpartState()
            object Error : CounterpartState()
        }

        sealed class UpdateCounterpartState {
            object Idle : UpdateCounterpartState()
            class Error(val message: String) : UpdateCounterpartState()
        }

        // Not sealed: the screen reacts to Success and Error only.
        abstract class DeleteCounterpartState {
            object Idle : DeleteCounterpartState()
            object Loading : DeleteCounterpartState()
            object Success : DeleteCounterpartState()
            class Error(val message: String?) : DeleteCounterpartState()
        }
    }

    sealed class Event {
        class GetCounterpart(val id: Long) : Event()
        object GetProState : Event()
        object ShowDeleteContragent : Event()

        /** The checked form, kept as the screen's requisite while it is being confirmed. */
        class SaveLocally(val data: CounterpartData) : Event(), Result
    }
}

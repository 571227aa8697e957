/*
 * Holds the requisites screen's state and runs its loads and activations through the interactor.
 * load() fetches the account, then its counterparties, and rebuilds CounterpartUIState in one
 * copy. The account is also kept, because selectCounterparty finds the server's
 * CounterpartResponse by id in it. As a result, nothing can be selected before a load has fetched
 * an account. A sale id in the bundle decides both the tip and whether a successful activation
 * goes back or reloads.
 */
package ru.obvirio.app.counterpartnew.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.counterpartnew.domain.CounterpartNewInteractor
import ru.obvirio.app.counterpartnew.domain.CounterpartNewNavigator
import ru.obvirio.app.counterpartnew.domain.entities.Counterparty

/**
 * The payout requisites and cards. Opened for a sale (ORDER_KEY), a tap on one makes it the one
 * the sale is paid out to; otherwise a tap opens the requisite.
 */
internal class CounterpartNewViewModel(
    bundle: Bundle?,
    private val interactor: CounterpartNewInteractor,
    var navigator: CounterpartNewNavigator
) : ViewModel() {

    /** The sale whose payout is being chosen, or null. */
    val pendingSelection: Long? = bundle?.takeIf { it.containsKey(ORDER_KEY) }?.getLong(ORDER_KEY)

    /**
     * Set as soon as getAccount returns, so it stays set even when getCounterparties then fails.
     */
    private var account: AccountResponseV2? = null

    /**
     * Starts in the loading state with both add buttons off and the UNKNOWN tip until load() first
     * finishes.
     */
    private val _state = MutableStateFlow(
        CounterpartUIState(
            id = "", isLoading = true, infoTip = InfoTip.UNKNOWN, addCardsEnabled = false, cards = emptyList(),
            addRequisitesEnabled = false, requisites = emptyList(), hasOrder = pendingSelection != null, errorMessage = null
        )
    )
    val state: StateFlow<CounterpartUIState> = _state

    fun load() {
        viewModelScope.launch {
            // Clears any earlier error first, so each reload (the fragment's onResume triggers
            // one) hides a stale message.
            _state.value = _state.value.copy(isLoading = true, errorMessage = null)
            try {
                val account = interactor.getAccount().also { account = it }
                val counterparties = interactor.getCounterparties()
                val hasOrder = pendingSelection != null
                _state.value = _state.value.copy(
                    id = account.id.toString(),
                    isLoading = false,
                    infoTip = when {
                        // E.g. a pro account opened for a sale gets ORDER_PRO; a non-pro account
                        // without a sale gets NOT_PRO.
                        account.isPro -> if (hasOrder) InfoTip.ORDER_PRO else InfoTip.PRO
                        else -> if (hasOrder) InfoTip.ORDER_NOT_PRO else InfoTip.NOT_PRO
                    },
                    addCardsEnabled = true,
                    cards = counterparties.filterIsInstance<Counterparty.CardCounterparty>().map {
                        // isActive is nullable, so only an explicit true marks a card active.
                        CardUIState(it.id, it.numbers, it.paymentSystem, it.isActive == true, it.valid)
                    },
                    addRequisitesEnabled = true,
                    requisites = counterparties.mapNotNull(::requisite),
                    hasOrder = hasOrder
                )
            } catch (e: Exception) {
                // Lists from an earlier successful load stay on screen beside the error.
                _state.value = _state.value.copy(isLoading = false, errorMessage = e.parseError())
            }
        }
    }

    /** Makes the requisite or card the one the payouts go to, then goes back to the sale. */
    fun selectCounterparty(id: Long?) {
        // The id is matched against the account's server list, not the mapped lists. An unknown
        // id, or no account yet, makes the tap do nothing.
        val counterpart = account?.counterparties?.firstOrNull { it.id == id } ?: return
        viewModelScope.launch {
            try {
                interactor.activate(counterpart)
                // Without a sale the screen stays open and reloads, so the active mark moves.
                if (pendingSelection != null) navigator.back() else load()
            } catch (e: Exception) {
                _state.value = _state.value.copy(errorMessage = e.parseError())
            }
        }
    }

    fun openCounterparty(id: Long?) = navigator.openCounterpart(id)

    fun addRequisites() = navigator.openCounterpart(null)

    fun addCard() = navigator.openCardBinding()

    fun back() = navigator.back()

    /**
     * Cards and Empty map to null and mapNotNull drops them. Cards therefore show only in the
     * cards list, and Empty shows nowhere.
     */
    private fun requisite(c: Counterparty): CounterpartRequisitesUIState? = when (c) {
        is Counterparty.JurCounterparty -> CounterpartRequisitesUIState(c.id, c.name, "ИНН ${c.inn}, КПП ${c.kpp}", c.isActive == true)
        is Counterparty.IPCounterparty -> CounterpartRequisitesUIState(c.id, c.name, "ИНН ${c.inn}", c.isActive == true)
        is Counterparty.PhysCounterparty ->
            CounterpartRequisitesUIState(c.id, "${c.lastName} ${c.firstName}", "Счёт ${c.account}", c.isActive == true)
        is Counterparty.InternationalCounterparty ->
            CounterpartRequisitesUIState(c.id, "${c.firstName.orEmpty()} ${c.lastName.orEmpty()}", c.iban.orEmpty(), c.isActive == true)
        is Counterparty.InternationalLegalCounterparty -> CounterpartRequisitesUIState(c.id, c.name, c.iban.orEmpty(), c.isActive == true)
        else -> null
    }

    companion object {
        const val ORDER_KEY = "ORDER_KEY"
    }
}

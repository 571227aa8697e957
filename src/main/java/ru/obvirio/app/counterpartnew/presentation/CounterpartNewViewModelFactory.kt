/*
 * Builds CounterpartNewViewModel for a ViewModelProvider, passing it the optional Bundle, the
 * interactor and the navigator held by the factory.
 */
package ru.obvirio.app.counterpartnew.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.obvirio.app.counterpartnew.domain.CounterpartNewInteractor
import ru.obvirio.app.counterpartnew.domain.CounterpartNewNavigator

internal class CounterpartNewViewModelFactory(
    private val bundle: Bundle?,
    private val interactor: CounterpartNewInteractor,
    private val navigator: CounterpartNewNavigator
) : ViewModelProvider.Factory {

    /**
     * Only the exact CounterpartNewViewModel class matches, so any other requested class throws;
     * the cast to T is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        CounterpartNewViewModel::class.java -> CounterpartNewViewModel(bundle, interactor, navigator)
        else -> throw IllegalArgumentException()
    } as T
}

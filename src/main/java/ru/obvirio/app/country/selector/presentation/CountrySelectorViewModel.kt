/*
 * Holds the country selector screen state in a MutableStateFlow and exposes it read-only as
 * uiState. On creation it mirrors the interactor's state stream into that state. It then asks the
 * interactor for the countries of the address context passed in the bundle. onResult, navigator
 * and interactor carry no visibility modifier, so they are public and code outside the class can
 * use them for navigation and agreement checks.
 */
package ru.obvirio.app.country.selector.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.obvirio.app.address.domain.AddressNavigator
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.country.selector.domain.CountrySelectInteractor
import ru.obvirio.app.country.selector.presentation.models.CountrySelectorState

class CountrySelectorViewModel(
    bundle: Bundle?,
    var onResult: (Bundle) -> Unit,
    var navigator: AddressNavigator,
    val interactor: CountrySelectInteractor
) : ViewModel() {
    /**
     * Starts with isLoading true, so the screen shows loading until the interactor emits a list or
     * an error.
     */
    val state = MutableStateFlow(
        CountrySelectorState(
            isLoading = true,
            list = emptyList(),
            current = null,
            error = null,
            noInternetConnection = false
        )
    )
    val uiState: StateFlow<CountrySelectorState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            interactor.state.collect {
                when (it) {
                    is CountrySelectInteractor.State.Error -> {
                        println("state :::= $it")
                        state.update { value ->
                            value.copy(
                                isLoading = false,
                                error = it.message
                            )
                        }
                        // Clear the error shortly after it has been shown
                        viewModelScope.launch {
                            // Runs in a separate coroutine, so the 500 ms wait does not hold up
                            // collection of later interactor states.
                            delay(500)
                            state.update { value ->
                                value.copy(error = null)
                            }
                        }
                    }

                    is CountrySelectInteractor.State.CountrySelector -> {
                        println("state :::= $it")
                        state.update { value ->
                            value.copy(
                                isLoading = false,
                                list = it.list,
                                current = it.current
                            )
                        }
                    }

                    // InitState leaves the state unchanged, so loading stays on.
                    CountrySelectInteractor.State.InitState -> Unit
                }
            }
        }
        // A missing bundle or key falls back to SELLER_ADDRESS; a string that is not an
        // AddressContext name makes valueOf throw IllegalArgumentException.
        val context = bundle?.getString("ADDRESS_CONTEXT")?.let { AddressContext.valueOf(it) }
        viewModelScope.launch { interactor.getAvailableCountries(context ?: AddressContext.SELLER_ADDRESS) }
    }
}

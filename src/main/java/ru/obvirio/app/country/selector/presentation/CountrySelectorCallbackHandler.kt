/*
 * Dispatches one argument by branch: branch 0 handles a CountrySelectorIntent against the
 * fragment's view model, 1 passes a Bundle to setFragmentResult under key "country", and any other
 * branch wraps a Country in OnSelectCountry and forwards it to the intent handler in payload.
 * Selecting a country turns on loading and checks the agreement on the IO dispatcher. Then, on
 * Main, it either records an error or offline flag, or returns the country and navigates back.
 */
package ru.obvirio.app.country.selector.presentation

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.country.selector.domain.models.CheckAgreementResult
import ru.obvirio.app.country.selector.presentation.models.CountrySelectorIntent

class CountrySelectorCallbackHandler(
    private val branch: Int,
    private val payload: Any?,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (branch) {
            0 -> {
                val intent = argument as CountrySelectorIntent
                val vm = (payload as CountrySelectorFragment).viewModel.value
                when (intent) {
                    is CountrySelectorIntent.OnSelectCountry -> {
                        val country = intent.country
                        // Clears any earlier error or offline flag before the check, so the screen
                        // shows only loading while it runs.
                        vm.state.update { it.copy(isLoading = true, error = null, noInternetConnection = false) }
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            val result = vm.interactor.checkAgreement()
                            // Loading is turned off for every result, before the branch below sets
                            // an error or flag, or navigates.
                            vm.state.update { it.copy(isLoading = false) }
                            withContext(Dispatchers.Main) {
                                when (result) {
                                    is CheckAgreementResult.Error -> {
                                        vm.state.update { it.copy(error = result.message) }
                                    }

                                    is CheckAgreementResult.NoInternetConnection -> {
                                        vm.state.update { it.copy(noInternetConnection = true) }
                                    }

                                    CheckAgreementResult.UnknownException -> {
                                        vm.state.update { it.copy(error = "что-то пошло не так") }
                                    }

                                    is CheckAgreementResult.Success,
                                    CheckAgreementResult.SuccessNoUser -> {
                                        // Both success results, with or without a user, hand the
                                        // chosen country back in a Bundle under key "country"
                                        // before navigating back.
                                        val bundle = Bundle()
                                        bundle.putParcelable("country", country)
                                        vm.onResult(bundle)
                                        vm.navigator.navigateBack()
                                    }
                                }
                            }
                        }
                    }

                    is CountrySelectorIntent.OnBack -> vm.navigator.navigateBack()
                    CountrySelectorIntent.CloseDialog -> {
                        // Closing the dialog only resets the error and offline flags; list,
                        // current and loading keep their values.
                        vm.state.update { it.copy(error = null, noInternetConnection = false) }
                    }
                }
                // Unit is returned so that every branch yields a value of the Any? result type.
                Unit
            }

            1 -> {
                (payload as CountrySelectorFragment).setFragmentResult("country", argument as Bundle)
                Unit
            }

            else -> (payload as (CountrySelectorIntent) -> Unit)(CountrySelectorIntent.OnSelectCountry(argument as Country))
        }
    }
}

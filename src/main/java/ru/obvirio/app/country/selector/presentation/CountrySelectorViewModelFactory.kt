/*
 * Builds CountrySelectorViewModel from the bundle, result callback, navigator and interactor it
 * was given, for use by a ViewModelProvider.
 */
package ru.obvirio.app.country.selector.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmSuppressWildcards
import ru.obvirio.app.address.domain.AddressNavigator
import ru.obvirio.app.country.selector.domain.CountrySelectInteractor

@JvmSuppressWildcards
class CountrySelectorViewModelFactory(
    val bundle: Bundle?,
    val onResult: (Bundle) -> Unit,
    val navigator: AddressNavigator,
    val interactor: CountrySelectInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only CountrySelectorViewModel's exact class is accepted, so the cast to T matches; any
        // other requested class throws IllegalArgumentException with no message.
        return when (modelClass) {
            CountrySelectorViewModel::class.java -> CountrySelectorViewModel(
                bundle, onResult, navigator, interactor
            ) as T

            else -> throw IllegalArgumentException()
        }
    }
}

/*
 * Builds the address view model from the screen arguments, both interactors and the navigator, and
 * rejects any other view model class.
 */
package ru.obvirio.app.address.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.obvirio.app.address.domain.AddressInteractor
import ru.obvirio.app.address.domain.AddressNavigator
import ru.obvirio.app.address.domain.CitiesInteractor

@Suppress("UNCHECKED_CAST")
class AddressViewModelFactory(
    private val arguments: Bundle?,
    private val interactor: AddressInteractor,
    val navigator: AddressNavigator,
    private val citiesInteractor: CitiesInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The comparison is exact class equality, so even a subclass of AddressViewModel is
        // rejected; this check is what makes the unchecked cast below hold.
        if (modelClass != AddressViewModel::class.java)
            throw IllegalArgumentException("Unknown ViewModel class")

        return AddressViewModel(
            arguments,
            interactor,
            navigator,
            citiesInteractor
        ) as T
    }
}

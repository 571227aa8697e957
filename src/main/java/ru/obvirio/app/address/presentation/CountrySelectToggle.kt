/*
 * Selects the captured country unconditionally; unlike CountrySelectToggle, a repeat tap never
 * clears it to null.
 */
package ru.obvirio.app.address.presentation

import androidx.compose.runtime.MutableState
import ru.obvirio.app.address.domain.entities.Country

class CountrySelectToggleNull(private val state: MutableState<Country?>, private val country: Country) : () -> Unit {
    override operator fun invoke() {
        state.value = country
    }
}

/*
 * Single-selection toggles for country and city items. Invoking one selects the captured item, or
 * clears the state to null if that item is already selected, compared by equals. Tapping the same
 * city twice leaves none chosen.
 */
package ru.obvirio.app.address.presentation

import androidx.compose.runtime.MutableState
import ru.obvirio.app.address.domain.entities.City
import ru.obvirio.app.address.domain.entities.Country

class CountrySelectToggle(private val state: MutableState<Country?>, private val country: Country) : () -> Unit {
    override operator fun invoke() {
        if (state.value != country) {
            state.value = country
        } else {
            state.value = null
        }
    }
}

class CitySelectToggle(private val state: MutableState<City?>, private val city: City) : () -> Unit {
    override operator fun invoke() {
        if (state.value != city) {
            state.value = city
        } else {
            state.value = null
        }
    }
}

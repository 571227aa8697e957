/*
 * Models the address screen's bottom sheet as one of three states: hidden, choosing a country, or
 * choosing a city with search text and city lists.
 */
package ru.obvirio.app.address.presentation

import kotlin.random.Random
import kotlin.random.nextLong
import ru.obvirio.app.address.domain.entities.City
import ru.obvirio.app.address.domain.entities.Country

sealed class AddressBottomSheetUIState {
    object Hidden : AddressBottomSheetUIState()
    /**
     * Because the id defaults to a random value, two instances built with equal other fields are
     * almost surely unequal as data classes, so each new state differs from the last.
     */
    data class CountrySelection(
        val id: Long = Random.nextLong(0L..Long.MAX_VALUE),
        val selected: Country? = null,
        val countries: List<Country>? = null
    ) : AddressBottomSheetUIState()

    data class CitySelection(
        val seed: Long = Random.nextLong(0L..Long.MAX_VALUE),
        val selected: City? = null,
        val searchText: String? = null,
        val cities: List<City>? = null,
        val popular: List<City>? = null,
        val recent: List<City>? = null
    ) : AddressBottomSheetUIState()
}

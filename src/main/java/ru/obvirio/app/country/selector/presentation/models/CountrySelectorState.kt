/*
 * Everything CountrySelectScreen draws; list may hold nulls, which the screen skips.
 */
package ru.obvirio.app.country.selector.presentation.models

import ru.obvirio.app.address.domain.entities.Country

data class CountrySelectorState(
    val isLoading: Boolean,
    val list: List<Country?>,
    val current: Country?,
    val error: String?,
    val noInternetConnection: Boolean
)

package ru.obvirio.app.addressru.presentation.entity

import ru.obvirio.app.addressru.domain.entities.City
import ru.obvirio.app.addressru.domain.entities.Street

/**
 * The sheet over the Russian address form: hidden, the city picker or the street picker.
 */
sealed class AddressRuBottomSheetUIState {
    object Hidden : AddressRuBottomSheetUIState()

    /**
     * lastChoice is the city chosen so far; cities (the largest) and regions (the recent ones)
     * show before a search, lastFoundValues after one.
     */
    data class CitySelection(
        val lastChoice: City? = null,
        val lastSearchedValue: String? = null,
        val lastFoundValues: List<City>? = null,
        val cities: List<City>? = null,
        val regions: List<City>? = null
    ) : AddressRuBottomSheetUIState()

    data class StreetSelection(
        val lastChoice: Street? = null,
        val lastSearchedValue: String? = null,
        val lastFoundValues: List<Street>? = null
    ) : AddressRuBottomSheetUIState()
}

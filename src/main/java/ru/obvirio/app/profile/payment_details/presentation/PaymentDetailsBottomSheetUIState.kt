/*
 * Models which bottom sheet the payment details screen shows, and the data that sheet needs.
 * Because the class is sealed, a when over these states can cover every case without an else
 * branch.
 */
package ru.obvirio.app.profile.payment_details.presentation

import ru.obvirio.app.address.domain.entities.City
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.CountryCounterpartyType

internal sealed class PaymentDetailsBottomSheetUIState {
    /**
     * This is a singleton, so every hidden state is the same instance.
     */
    object Hidden : PaymentDetailsBottomSheetUIState()

    // A fresh random id keeps otherwise equal states distinct
    data class CountrySelection(
        val id: Long = (0L..Long.MAX_VALUE).random(),
        val selected: Country?,
        val countries: List<Country>?,
        val forBilling: Boolean
    ) : PaymentDetailsBottomSheetUIState()

    /**
     * Unlike the country and city states, this state has no random field, so two instances with
     * equal lists compare equal.
     */
    data class CounterpartyTypeSelection(
        val types: List<CountryCounterpartyType>
    ) : PaymentDetailsBottomSheetUIState()

    // A fresh random seed keeps otherwise equal states distinct
    data class CitySelection(
        val seed: Long = (0L..Long.MAX_VALUE).random(),
        val selected: City? = null,
        val searchText: String? = null,
        val cities: List<City>? = null,
        val popular: List<City>? = null,
        val recent: List<City>? = null
    ) : PaymentDetailsBottomSheetUIState()
}

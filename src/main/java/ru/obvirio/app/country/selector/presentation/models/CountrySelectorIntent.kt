/*
 * The user actions CountrySelectScreen reports: going back, closing the dialog, and choosing a
 * country, which carries the tapped Country.
 */
package ru.obvirio.app.country.selector.presentation.models

import ru.obvirio.app.address.domain.entities.Country

sealed class CountrySelectorIntent {
    object OnBack : CountrySelectorIntent()

    /** Closes the error or no-connection dialog. */
    object CloseDialog : CountrySelectorIntent()

    class OnSelectCountry(val country: Country) : CountrySelectorIntent()
}

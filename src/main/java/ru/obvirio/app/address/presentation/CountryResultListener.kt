/*
 * Passes the parcelable "country" entry of a fragment result to the fragment's view model as the
 * selected country, ignoring the request key.
 */
package ru.obvirio.app.address.presentation

import android.os.Bundle

import ru.obvirio.app.address.domain.entities.Country

class CountryResultListener(
    val fragment: AddressFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.viewModel.onCountrySelected(bundle.getParcelable<Country>("country"))
    }
}

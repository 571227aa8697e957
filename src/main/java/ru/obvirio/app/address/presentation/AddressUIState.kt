/*
 * Describes the address form as either still loading or a full snapshot of its fields.
 */
package ru.obvirio.app.address.presentation

import ru.obvirio.app.address.domain.entities.Address
import ru.obvirio.app.address.domain.entities.Country

sealed class AddressUIState {
    object Loading : AddressUIState()
    /**
     * Holds the billing address and billing phone next to the useAsBillingAddress flag; the
     * billing address is nullable, while the phone is always a string.
     */
    data class AddressState(
        val firstName: String,
        val secondName: String,
        val country: Country?,
        val phoneNumber: String,
        val zipCode: String,
        val address: ru.obvirio.app.address.domain.entities.Address,
        val useAsBillingAddress: Boolean,
        val billingAddress: ru.obvirio.app.address.domain.entities.Address?,
        val billingPhoneNumber: String
    ) : AddressUIState()
}

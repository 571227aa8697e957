/*
 * Turns a click into one of three outcomes chosen by the fixed mode: publishing an address update
 * event built from the fragment's form onto its event subject, going back through the host
 * activity, or telling the fragment's listener; a null listener makes the last outcome do nothing.
 */
package ru.obvirio.app.accountaddress.presentation

import android.view.View
import ru.obvirio.app.core.presentation.textValue

/**
 * Click handling for the address screen: mode 0 submits the form, mode 1 navigates back,
 * any other mode notifies the interaction listener without an address.
 */
class AccountAddressClickListener(
    private val fragment: AccountAddressFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val binding = fragment.binding
                // Last name, first name, phone, city, street, house and apt are forced non-null
                // with !!, so a null from textValue throws NullPointerException before anything is
                // published; middle name and region may pass through as null.
                fragment.eventSubject.onNext(
                    AccountAddressContract.Event.UpdateAddress(
                        addressId = fragment.addressIdLazy.value,
                        lastName = binding.addressLastName.textValue()!!,
                        firstName = binding.addressFirstName.textValue()!!,
                        middleName = binding.addressMiddleName.textValue(),
                        phone = binding.addressPhone.textValue()!!,
                        region = binding.addressRegion.textValue(),
                        city = binding.addressCity.textValue()!!,
                        street = binding.addressStreet.textValue()!!,
                        house = binding.addressHouse.textValue()!!,
                        apt = binding.addressApt.textValue()!!
                    )
                )
            }
            1 -> {
                // Does nothing when the fragment has no activity.
                fragment.activity?.onBackPressed()
            }
            else -> {
                (fragment.listener as AccountAddressFragment.OnFragmentInteractionListener?)
                    ?.onAddressSelected(null)
            }
        }
    }
}

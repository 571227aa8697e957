/*
 * Adapts AddressViewModel calls into function objects that UI code can pass as String, City,
 * Country or Boolean callbacks. Each handler forwards its argument to the view model: text edits
 * go to updateField or updateBillingField with a FieldType, and a city or country pick also hides
 * the bottom sheet. The checkbox handler edits addressState directly and then publishes it.
 */
package ru.obvirio.app.address.presentation

import ru.obvirio.app.address.domain.entities.Address
import ru.obvirio.app.address.domain.entities.City
import ru.obvirio.app.address.domain.entities.Country

class AddressViewModelHandler(private val viewModel: AddressViewModel) : (String) -> Unit {

    override operator fun invoke(query: String) {
        viewModel.onCitySearch(query)
    }
}

class AddressViewModelHandlerSelekt(private val viewModel: AddressViewModel) : (City) -> Unit {

    override operator fun invoke(city: City) {
        viewModel.selectCity(city)
        viewModel.setBottomSheetState(AddressBottomSheetUIState.Hidden)
    }
}

class AddressViewModelHandlerSelectedCountry(private val viewModel: AddressViewModel) : (Country) -> Unit {

    override operator fun invoke(new: Country) {
        viewModel.selectCountry(new)
        viewModel.setBottomSheetState( AddressBottomSheetUIState.Hidden )
    }
}

class InvokeCapitalFirstname(private val viewModel: AddressViewModel) : (String) -> Unit {

    override operator fun invoke(text: String) {
        // Only the first character is uppercased, so "abc def" becomes "Abc def", and an empty
        // string stays empty.
        viewModel.updateField(text.replaceFirstChar { it.uppercase() }, AddressViewModel.FieldType.FIRST_NAME)
    }
}

class InvokeCapitalLastname(private val viewModel: AddressViewModel) : (String) -> Unit {

    override operator fun invoke(text: String) {
        viewModel.updateField(text.replaceFirstChar { it.uppercase() }, AddressViewModel.FieldType.LAST_NAME)
    }
}

class InvokePhoneInput(private val viewModel: AddressViewModel) : (String) -> Unit {

    override operator fun invoke(text: String) {
        viewModel.updateField(text, AddressViewModel.FieldType.PHONE)
    }
}

class InvokeInput1(private val viewModel: AddressViewModel) : (String) -> Unit {

    override operator fun invoke(text: String) {
        viewModel.updateField(text, AddressViewModel.FieldType.ADDRESS_1)
    }
}

class InvokeInputZip(private val viewModel: AddressViewModel) : (String) -> Unit {

    override operator fun invoke(text: String) {
        viewModel.updateField(text, AddressViewModel.FieldType.ZIPCODE)
    }
}

class InvokeCheckbox(private val viewModel: AddressViewModel) : (Boolean) -> Unit {

    override operator fun invoke(checked: Boolean) {
        // This is written first because both checks below read useAsBillingAddress back from
        // addressState, not from checked.
        viewModel.addressState = viewModel.addressState.copy(useAsBillingAddress = checked)

       // Unchecking with no billing address creates an empty Address for the billing fields; an
       // existing one is kept as is.
       if (!viewModel.addressState.useAsBillingAddress &&
           viewModel.addressState.billingAddress == null
        ) {
           viewModel.addressState = viewModel.addressState.copy(
                billingAddress = Address()
            )
        }
        // Checking drops the billing address, so true followed by false ends with a fresh
        // Address().
        if (viewModel.addressState.useAsBillingAddress) {
            viewModel.addressState = viewModel.addressState.copy(billingAddress = null)
        }
        println("state = ${viewModel.addressState}")
        // Observers get one publish with the final state, not each intermediate copy.
        viewModel.publishState(viewModel.addressState)
    }
}

class InvokeInput1Billing(private val viewModel: AddressViewModel) : (String) -> Unit {

    override operator fun invoke(text: String) {
        // Billing edits reuse the same FieldType values but go through updateBillingField.
        viewModel.updateBillingField(text, AddressViewModel.FieldType.ADDRESS_1)
    }
}

class InvokeInputZipBilling(private val viewModel: AddressViewModel) : (String) -> Unit {

    override operator fun invoke(text: String) {
        viewModel.updateBillingField(text, AddressViewModel.FieldType.ZIPCODE)
    }
}

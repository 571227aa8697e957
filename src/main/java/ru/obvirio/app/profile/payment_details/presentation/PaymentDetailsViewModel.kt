package ru.obvirio.app.profile.payment_details.presentation

import androidx.lifecycle.ViewModel
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.profile.payment_details.domain.entities.CounterpartData

/**
 * The requisite being filled in, the country chosen for it, the bottom sheet shown over the form
 * and whether every field is complete.
 */
internal class PaymentDetailsViewModel : ViewModel() {

    var selectedCountry: Country? = null

    var counterpartData = CounterpartData(billingAddress = null)

    var sheetState: PaymentDetailsBottomSheetUIState = PaymentDetailsBottomSheetUIState.Hidden
        private set

    var isValid = false
        private set

    fun currentCounterpart(): CounterpartData = counterpartData

    fun setBottomSheetState(state: PaymentDetailsBottomSheetUIState) {
        sheetState = state
    }

    fun onFieldChanged(text: String, field: FieldType) {
        counterpartData = field.update(counterpartData, text)
        validate()
    }

    fun validate() {
        isValid = FieldType.values().all { it.isValid(counterpartData) }
    }
}

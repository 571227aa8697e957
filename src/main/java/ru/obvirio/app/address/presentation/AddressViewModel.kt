/*
 * Holds the address form's state and does its network work through the two interactors. On
 * creation it reads the arguments, loads the countries and, for an existing address, the saved
 * one, then publishes the filled form; until then uiState stays Loading. Each edit copies
 * addressState and republishes it, and the pickers are driven through bottomSheetState. submit and
 * delete call the interactor, then either go back on success or put a message into errorMessage
 * for the screen's snackbar.
 */
package ru.obvirio.app.address.presentation

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.obvirio.app.address.domain.AddressInteractor
import ru.obvirio.app.address.domain.AddressNavigator
import ru.obvirio.app.address.domain.CitiesInteractor
import ru.obvirio.app.address.domain.entities.Address
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.domain.entities.AddressEndpoint
import ru.obvirio.app.address.domain.entities.AddressEndpointAggregation
import ru.obvirio.app.address.domain.entities.City
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.common.base.Result

/**
 * The international address form (AddressScreen): the fields, the country and city pickers, save
 * and delete. The form's arguments hold the address id (0 for a new address) and whether it is a
 * buyer's or a seller's (publication) address.
 */
class AddressViewModel(
    arguments: Bundle?,
    private val interactor: AddressInteractor,
    var navigator: AddressNavigator,
    private val citiesInteractor: CitiesInteractor
) : ViewModel() {

    /**
     * Names the text fields, so one update method can route each edit to its place in the state
     * copy.
     */
    enum class FieldType {
        FIRST_NAME,
        LAST_NAME,
        PHONE,
        ADDRESS_1,
        ZIPCODE
    }

    /** Null for a new address. */
    val addressId: Long? = arguments?.getLong("ADDRESS_ID_KEY")?.takeIf { it != 0L }

    /**
     * The publication flag wins over the buyer flag: both true gives SELLER_ADDRESS, and neither
     * gives APPLICATION.
     */
    private val context = when {
        arguments?.getBoolean("FOR_PUBLICATION_KEY") == true -> AddressContext.SELLER_ADDRESS
        arguments?.getBoolean("FOR_BUYER_KEY") == true -> AddressContext.BUYER_ADDRESS
        else -> AddressContext.APPLICATION
    }

    val uiState = mutableStateOf<AddressUIState>(AddressUIState.Loading)
    val bottomSheetState = mutableStateOf<AddressBottomSheetUIState>(AddressBottomSheetUIState.Hidden)
    val errorMessage = mutableStateOf<String?>(null)

    /** The form as the user has filled it; every change is published to uiState. */
    var addressState = AddressUIState.AddressState(
        firstName = "",
        secondName = "",
        country = null,
        phoneNumber = "",
        zipCode = "",
        address = Address(),
        useAsBillingAddress = true,
        billingAddress = null,
        billingPhoneNumber = ""
    )

    /**
     * Null when the country load failed; the picker then shows an empty list.
     */
    private var countries: List<Country>? = null
    /**
     * Kept from the loaded address and sent back with the endpoints on save; both stay null for a
     * new address.
     */
    private var physicalId: Long? = null
    private var billingId: Long? = null

    init {
        // Countries are loaded first because a new address's default country must come from that
        // list. A failed load is ignored rather than reported.
        viewModelScope.launch {
            countries = (interactor.loadCountries(context) as? Result.Success)?.data
            // An addressId with no matching saved address, or a failed load, gives null here, so
            // the form starts as a new one.
            val saved = addressId?.let { (interactor.loadAddress(it, context) as? Result.Success)?.data }
            if (saved != null) {
                val physical = saved.physicalAddress
                physicalId = physical.id
                billingId = saved.billingAddress?.id
                addressState = addressState.copy(
                    firstName = physical.firstName,
                    secondName = physical.lastName,
                    country = physical.address.country,
                    phoneNumber = physical.phone.orEmpty(),
                    zipCode = physical.address.zipCode.orEmpty(),
                    address = physical.address,
                    useAsBillingAddress = saved.usePhysicalAddressForBilling,
                    billingAddress = saved.billingAddress?.address,
                    billingPhoneNumber = saved.billingAddress?.phone.orEmpty()
                )
            } else {
                // A new address starts in the country the app works in, when addresses may be there.
                val current = interactor.currentCountry()?.let { c -> countries?.firstOrNull { it.id == c.id } }
                // Using the list's entry rather than the stored country keeps the country as the
                // server returned it for this context. If the current country isn't in the list,
                // no country is preset.
                addressState = addressState.copy(country = current, address = Address(country = current))
            }
            publishState(addressState)
        }
    }

    fun publishState(state: AddressUIState.AddressState) {
        uiState.value = state
    }

    fun setBottomSheetState(state: AddressBottomSheetUIState) {
        bottomSheetState.value = state
    }

    /**
     * Each call replaces addressState with a copy and republishes it, so the screen always draws
     * the latest snapshot.
     */
    fun updateField(value: String, fieldType: FieldType) {
        addressState = when (fieldType) {
            FieldType.FIRST_NAME -> addressState.copy(firstName = value)
            FieldType.LAST_NAME -> addressState.copy(secondName = value)
            FieldType.PHONE -> addressState.copy(phoneNumber = value)
            FieldType.ADDRESS_1 -> addressState.copy(address = addressState.address.copy(address = value))
            FieldType.ZIPCODE -> addressState.copy(zipCode = value)
        }
        publishState(addressState)
    }

    /** The billing address takes the same fields; its phone is the billing phone. */
    fun updateBillingField(value: String, fieldType: FieldType) {
        // The billing address is created on its first edit.
        val billing = addressState.billingAddress ?: Address()
        addressState = when (fieldType) {
            FieldType.ADDRESS_1 -> addressState.copy(billingAddress = billing.copy(address = value))
            FieldType.ZIPCODE -> addressState.copy(billingAddress = billing.copy(zipCode = value))
            // Other field types have no billing counterpart and leave the state unchanged, though
            // it is still republished.
            FieldType.PHONE -> addressState.copy(billingPhoneNumber = value)
            else -> addressState
        }
        publishState(addressState)
    }

    /** Opens the country picker over the form. */
    fun showCountrySelection() {
        setBottomSheetState(AddressBottomSheetUIState.CountrySelection(selected = addressState.country, countries = countries))
    }

    /** A city belongs to its country, so a new country clears the city. */
    fun selectCountry(country: Country) {
        // Picking the same country again keeps the chosen city. A different id clears the city and
        // updates both copies of the country together.
        if (country.id != addressState.country?.id) {
            addressState = addressState.copy(country = country, address = addressState.address.copy(country = country, city = null))
        }
        publishState(addressState)
    }

    fun onCountrySelected(country: Country?) {
        country?.let { selectCountry(it) }
    }

    /** Opens the city picker with the country's largest and recently chosen cities. */
    fun showCitySelection() {
        // Without a country there is nothing to list, so the call does nothing.
        val countryId = addressState.country?.id ?: return
        // The top and recent lists are fetched one after the other before the sheet opens; a list
        // that fails to load is empty.
        viewModelScope.launch {
            setBottomSheetState(
                AddressBottomSheetUIState.CitySelection(
                    selected = addressState.address.city,
                    popular = citiesInteractor.getTopCities(countryId),
                    recent = citiesInteractor.getRecentCities(countryId)
                )
            )
        }
    }

    fun onCitySearch(query: String) {
        val countryId = addressState.country?.id ?: return
        // Each query replaces the sheet with the search results, so the popular and recent lists
        // drop out while a search text is set.
        viewModelScope.launch {
            setBottomSheetState(
                AddressBottomSheetUIState.CitySelection(
                    selected = addressState.address.city,
                    searchText = query,
                    cities = citiesInteractor.searchCities(query, countryId)
                )
            )
        }
    }

    fun onCitySearchChanged(city: String) {
        onCitySearch(city)
    }

    fun selectCity(city: City) {
        addressState = addressState.copy(address = addressState.address.copy(city = city))
        publishState(addressState)
        // The city is recorded in the search history in the background; the form does not wait for
        // the result.
        viewModelScope.launch { citiesInteractor.addToHistory(city.id) }
    }

    fun onCitySelected(city: String, cityId: Long?, region: String?) {
        selectCity(City(cityId ?: 0L, city, region))
    }

    /** The fields the server requires; empty when the form can be saved. */
    fun missingFields(): List<String> = addressState.run {
        // The zip code counts only for a country with requireZipcode: a blank zip is not listed
        // when requireZipcode is false, and adds "zipCode" when it is true.
        listOfNotNull(
            "firstName".takeIf { firstName.isBlank() },
            "lastName".takeIf { secondName.isBlank() },
            "phone".takeIf { phoneNumber.isBlank() },
            "country".takeIf { country == null },
            "city".takeIf { address.city == null },
            "address".takeIf { address.address.isNullOrBlank() },
            "zipCode".takeIf { country?.requireZipcode == true && zipCode.isBlank() }
        )
    }

    fun submit() {
        // Any missing field stops the save with one generic message; the names in the list are not
        // shown.
        if (missingFields().isNotEmpty()) {
            errorMessage.value = MESSAGE_REQUIRED
            return
        }
        // A snapshot of the state at tap time, so edits made while the save runs don't change the
        // request.
        val state = addressState
        // The zip and country, edited apart from the address, are copied into it here, and the
        // names and phone are trimmed.
        val physical = AddressEndpoint(
            address = state.address.copy(country = state.country, zipCode = state.zipCode),
            firstName = state.firstName.trim(),
            id = physicalId,
            lastName = state.secondName.trim(),
            patronymicName = null,
            phone = state.phoneNumber.trim()
        )
        // A ticked box sends no billing endpoint. Otherwise the billing address takes the physical
        // address's country and city, with only its street and zip from the form.
        val billing = if (state.useAsBillingAddress) null else AddressEndpoint(
            address = (state.billingAddress ?: Address()).copy(country = state.country, city = state.address.city),
            firstName = state.firstName.trim(),
            id = billingId,
            lastName = state.secondName.trim(),
            patronymicName = null,
            phone = state.billingPhoneNumber.ifBlank { state.phoneNumber }.trim()
        )
        viewModelScope.launch {
            // A new address goes out with id 0, which the repository turns into a create call.
            val result = interactor.saveAddress(
                AddressEndpointAggregation(physical, billing, addressId ?: 0L, state.useAsBillingAddress)
            )
            // Only success leaves the screen; any failure keeps the form and shows the mapped
            // message.
            if (result is Result.Success) navigator.navigateBack() else errorMessage.value = result.message()
        }
    }

    fun delete() {
        val id = addressId ?: return
        viewModelScope.launch {
            val result = interactor.deleteAddress(id)
            if (result is Result.Success) navigator.navigateBack() else errorMessage.value = result.message()
        }
    }

    fun onBackPressed() {
        navigator.navigateBack()
    }

    /**
     * Error prefers the readable humanMessage, then the plain message, then the generic text;
     * Success maps to an empty string.
     */
    private fun Result<*>.message(): String = when (this) {
        is Result.Error -> data.humanMessage ?: data.message ?: MESSAGE_FAILED
        is Result.Failure -> error?.message ?: MESSAGE_FAILED
        is Result.NetworkError -> "ошибка сети"
        is Result.Success -> ""
    }

    private companion object {
        const val MESSAGE_REQUIRED = "Заполните обязательные поля"
        const val MESSAGE_FAILED = "что-то пошло не так"
    }
}

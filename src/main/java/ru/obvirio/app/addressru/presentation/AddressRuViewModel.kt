/*
 * Drives a Compose screen that edits one address, held as the shared `content` snapshot and
 * mirrored into `uiState` after every change. It reads an optional address id and a checkout flag
 * from the bundle, then fills the form from the interactor or shows it empty. City and street
 * lookups publish their results into `bottomSheetState`. Saving goes through the interactor, and
 * the screen leaves when the interactor's state stream reports success. Delete navigates back
 * itself.
 */
package ru.obvirio.app.addressru.presentation

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.obvirio.app.addressru.domain.AddressInteractor
import ru.obvirio.app.addressru.domain.AddressNavigator
import ru.obvirio.app.addressru.domain.CitiesInteractor
import ru.obvirio.app.addressru.domain.entities.Address
import ru.obvirio.app.addressru.domain.entities.AddressEndpoint
import ru.obvirio.app.addressru.domain.entities.City
import ru.obvirio.app.addressru.domain.entities.Street
import ru.obvirio.app.addressru.presentation.entity.AddressRuBottomSheetUIState
import ru.obvirio.app.addressru.presentation.entity.AddressRuUIState

class AddressRuViewModel(
	private val bundle: Bundle?,
	private val interactor: AddressInteractor,
	var navigator: AddressNavigator,
	private val cityInteractor: CitiesInteractor
) : ViewModel() {

	/**
	 * Bundle.getLong returns 0 when the key is absent; 0, like a missing bundle, means a new
	 * address.
	 */
	private val lazyAddressId = lazy { bundle?.getLong(kBundleAddressId)?.takeIf { it != 0L } }
	private val lazyPreset = lazy { bundle?.getString(kBundlePreset) }

	/** The address being edited, null for a new one. */
	val id: Lazy<Long?>
		get() = lazyAddressId

	/** In the checkout (publication) flow the host shows its own top bar. */
	val hideTopBar = lazy { bundle?.getBoolean(kBundleCheckout) ?: false }

	/**
	 * Stays Loading until the init load, or a NewAddress state, publishes `content`.
	 */
	val uiState = mutableStateOf<AddressRuUIState>(AddressRuUIState.Loading)
	val bottomSheetState = mutableStateOf<AddressRuBottomSheetUIState>(AddressRuBottomSheetUIState.Hidden)

	/**
	 * Every edit replaces this with a copy and republishes it. Lookups and `submit` read the city,
	 * street and other fields from it.
	 */
	var content = AddressRuUIState.Content()

	val errorMessage = mutableStateOf<String?>(null)

	fun setBottomSheetState(newState: AddressRuBottomSheetUIState) {
		bottomSheetState.value = newState
	}

	fun setUiState(newState: AddressRuUIState) {
		uiState.value = newState
	}

	init {
		viewModelScope.launch {
			// Runs for the life of `viewModelScope` and reacts to each state the interactor emits.
			interactor.state.collect {
				when {
					it is AddressInteractor.State.Error -> {
						errorMessage.value = it.message
						// A separate coroutine lets the 500 ms delay run without pausing
						// collection of later states.
						viewModelScope.launch {
							delay(500L)
							errorMessage.value = null
						}
					}
					// When new address is providing
					it is AddressInteractor.State.NewAddress -> {
						viewModelScope.launch {
							// Discards any loaded or typed values and shows an empty form.
							content = AddressRuUIState.Content()
							setUiState(content)
						}
					}
					// Address was saved successfully
					it == AddressInteractor.State.SetAddressSuccess -> {
						navigator.navigateBack()
					}
				}
			}
		}

		viewModelScope.launch {
			// Load current address, if id exist
			if (lazyAddressId.value == null) {
				setUiState(content)
				return@launch
			}

			// If the load returns null, the form is filled from a default `AddressEndpoint`.
			val address = interactor.loadAddress(lazyAddressId.value!!) ?: AddressEndpoint()
			content = AddressRuUIState.Content(
				firstName = address.firstName,
				lastName = address.lastName,
				middleName = address.middleName,
				phone = address.phone,
				region = address.address?.region,
				city = address.address?.cityInfo,
				street = address.address?.streetName?.let {
					// Only the street name is restored, so the street's id is null after
					// reloading.
					Street(
						name = it,
						id = null
					)
				},
				house = address.address?.house,
				apt = address.address?.apt,
			)
			setUiState(content)
		}
	}

	enum class FieldType {
		FIRST_NAME,
		LAST_NAME,
		MIDDLE_NAME,
		REGION,
		APT,
		HOUSE,
		PHONE
	}

	fun onFieldChanged(newValue: String, fieldType: FieldType){
		// Only the named field changes. For example, HOUSE with "12" keeps every other value and
		// sets `house` to "12".
		content = when(fieldType) {
			FieldType.FIRST_NAME -> content.copy(firstName = newValue)
			FieldType.LAST_NAME -> content.copy(lastName = newValue)
			FieldType.PHONE -> content.copy(phone = newValue)
			FieldType.MIDDLE_NAME -> content.copy(middleName = newValue)
			FieldType.REGION -> content.copy(region = newValue)
			FieldType.APT -> content.copy(apt = newValue)
			FieldType.HOUSE -> content.copy(house = newValue)
		}
		setUiState(content)
	}

	fun onCitySearch(query: String) {
		viewModelScope.launch {
			// A null search result becomes an empty list, so the sheet still opens.
			val regions = cityInteractor.searchCities(query).orEmpty()
			setBottomSheetState(
				AddressRuBottomSheetUIState.CitySelection(
					lastChoice = content.city,
					lastSearchedValue = query,
					lastFoundValues = regions,
				)
			)
		}
	}

	fun selectCity() {
		viewModelScope.launch {
			// These two loads run one after the other, and the sheet appears only after both
			// finish.
			val regions = cityInteractor.loadRegions()
			val cities = cityInteractor.loadCities()
			setBottomSheetState(
				AddressRuBottomSheetUIState.CitySelection(
					lastChoice = content.city,
					cities = cities,
					regions = regions
				)
			)
		}
	}

	fun onStreetSearch(query: String) {
		// Streets are searched within the chosen city only.
		val city = content.city ?: return
		viewModelScope.launch {
			val region = city.regionName
			val code = city.regionCode
			// `altName` is used when present; otherwise the plain name is used.
			val name = city.altName ?: city.name
			// The region name goes into `suggesterUrl` and the region code into `region`.
			val streets = interactor.searchStreets(city = name, region = code, query = query, suggesterUrl = region)
			setBottomSheetState(
				AddressRuBottomSheetUIState.StreetSelection(
					lastChoice = content.street,
					lastSearchedValue = query,
					lastFoundValues = listOf(Street(query, null)) + streets.orEmpty(),
				)
			)
		}
	}

	fun submit() {
		viewModelScope.launch {
			// A null id saves as a new address. The city is stored both as its display name and as
			// the full city info.
			val saveObject = AddressEndpoint(
				id = lazyAddressId.value,
				address = Address(
					region = content.region,
					city = content.city?.displayName,
					cityInfo = content.city,
					streetName = content.street?.name,
					house = content.house,
					apt = content.apt,
				),
				firstName = content.firstName,
				lastName = content.lastName,
				middleName = content.middleName,
				phone = content.phone,
			)
			// No navigation happens here; it follows the SetAddressSuccess state in the collector.
			interactor.setAddress(saveObject)
		}
	}

	fun onBackPressed() {
		navigator.navigateBack()
	}

	fun delete() {
		viewModelScope.launch {
			// For a new address there is no id, so nothing is deleted and the screen stays open.
			lazyAddressId.value?.let {
				interactor.deleteAddress(it)
				navigator.navigateBack()
			}
		}
	}

	companion object {
		const val kBundleAddressId = "ADDRESS_ID_KEY"
		const val kBundlePreset = "PRESET_KEY"
		const val kBundleCheckout = "CHECKOUT_KEY"
	}
}

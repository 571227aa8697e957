/*
 * Draws the address form and the country and city pickers from AddressViewModel's observable
 * states. uiState picks between a loader and the form, bottomSheetState picks the sheet's content,
 * and errorMessage feeds a snackbar. Every field and button sends its edit or tap back to the view
 * model, which republishes state and so recomposes the screen. The sheet's visibility is kept in
 * step both ways: a non-hidden bottomSheetState opens the Material sheet, and a sheet closed by
 * the user sets the view model's state back to Hidden.
 */
package ru.obvirio.app.address.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.Loader
import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar
import ru.obvirio.app.core.presentation.compose.BlackBottomButton

/**
 * The international address form: name, phone, country, city, street and zip code, and the
 * billing address when it differs. The country and city are chosen in a sheet over the form.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddressScreen(viewModel: AddressViewModel) {
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // With the half-expanded stop skipped, the sheet is only ever Hidden or Expanded, which the
    // open check inside the sheet content relies on.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Reading these Compose state values here makes the screen recompose whenever the view model
    // changes them.
    val uiState = viewModel.uiState.value
    val sheet = viewModel.bottomSheetState.value

    // showSnackbar suspends until the snackbar goes away, so the message is cleared only after it
    // was shown. The same text set again later starts a new effect, because the value was null in
    // between.
    viewModel.errorMessage.value?.let { message ->
        LaunchedEffect(message) {
            snackbarHostState.showSnackbar(message)
            viewModel.errorMessage.value = null
        }
    }
    // A sheet closed by a swipe or a tap outside it is closed in the view model too.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) viewModel.setBottomSheetState(AddressBottomSheetUIState.Hidden)
    }
    // This runs on every recomposition; hide only launches the animation when the sheet is not
    // already hidden, so repeated calls do nothing.
    if (sheet == AddressBottomSheetUIState.Hidden) hide(sheetState, scope)

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetContent = {
            when (sheet) {
                is AddressBottomSheetUIState.CountrySelection -> SelectCountryCurrency(
                    onSelect = { country ->
                        country?.let { AddressViewModelHandlerSelectedCountry(viewModel)(it) }
                        viewModel.setBottomSheetState(AddressBottomSheetUIState.Hidden)
                    },
                    country = sheet.selected,
                    onBackPressed = { viewModel.setBottomSheetState(AddressBottomSheetUIState.Hidden) },
                    list = sheet.countries.orEmpty()
                )
                is AddressBottomSheetUIState.CitySelection -> CitySheet(sheet, viewModel)
                else -> Text("")
            }
            if (sheet != AddressBottomSheetUIState.Hidden && sheetState.currentValue != ModalBottomSheetValue.Expanded) {
                // The effect is keyed on the sheet state, so a new picker state such as fresh
                // search results relaunches show; once the sheet is Expanded, this block leaves
                // composition.
                LaunchedEffect(sheet) { sheetState.show() }
            }
        }
    ) {
        // The title and the delete button both treat a non-null addressId as editing a saved
        // address. Until the view model publishes the loaded form, uiState is not an AddressState
        // and the loader fills the body.
        Scaffold(
            topBar = {
                TopBar(
                    title = stringResource(if (viewModel.addressId != null) R.string.title_edit_address else R.string.title_new_address),
                    onBack = { viewModel.onBackPressed() }
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            bottomBar = {
                BlackBottomButton(
                    text = stringResource(R.string.action_save),
                    onClick = { viewModel.submit() },
                    modifier = Modifier.padding(16.dp)
                )
            }
        ) { padding ->
            when (uiState) {
                is AddressUIState.AddressState -> AddressForm(uiState, viewModel, Modifier.padding(padding))
                else -> Loader(Modifier.padding(padding))
            }
        }
    }
}

@Composable
private fun AddressForm(state: AddressUIState.AddressState, viewModel: AddressViewModel, modifier: Modifier) {
    // The fields scroll as one column, so fields below the visible area, such as the billing ones,
    // can be reached.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        field(state.firstName, stringResource(R.string.address_first_name), InvokeCapitalFirstname(viewModel))
        field(state.secondName, stringResource(R.string.address_last_name), InvokeCapitalLastname(viewModel))
        field(state.phoneNumber, stringResource(R.string.address_phone), InvokePhoneInput(viewModel), KeyboardType.Phone)
        // Shows the country with its UI currency code, else the currency's ISO code, upper-cased:
        // name "Germany", uiCurrencyCode null and code "eur" give "Germany, EUR".
        selector(
            title = stringResource(R.string.title_country) + "*",
            value = state.country?.let { "${it.name}, ${(it.uiCurrencyCode ?: it.currency.code).uppercase()}" } ?: "",
            selectAction = { viewModel.showCountrySelection() }
        )
        // The city can only be picked after a country, since the city lists are fetched per
        // country id.
        selector(
            title = stringResource(R.string.title_city) + "*",
            value = state.address.city?.name ?: "",
            enabled = state.country != null,
            selectAction = { viewModel.showCitySelection() }
        )
        field(state.address.address, stringResource(R.string.title_street_address) + "*", InvokeInput1(viewModel))
        // The zip code is bound to the form's own zipCode, not to address.zipCode; submit copies
        // it into the address.
        field(state.zipCode, stringResource(R.string.title_zip_code), InvokeInputZip(viewModel), KeyboardType.Number)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Ticking the box hides the billing fields. Their values stay in the state but are not
            // sent while the box is ticked.
            Checkbox(checked = state.useAsBillingAddress, onCheckedChange = InvokeCheckbox(viewModel))
            Text(stringResource(R.string.title_use_as_billing_address), style = TextStyle(fontSize = 13.sp))
        }
        if (!state.useAsBillingAddress) {
            field(state.billingAddress?.address, stringResource(R.string.title_billing_address) + "*", InvokeInput1Billing(viewModel))
            field(state.billingAddress?.zipCode, stringResource(R.string.title_billing_zip_code), InvokeInputZipBilling(viewModel), KeyboardType.Number)
        }
        // The delete button appears only when an address id was passed in.
        if (viewModel.addressId != null) {
            TextButton(onClick = { viewModel.delete() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.delete_address))
            }
        }
    }
}

/** The city picker: a search field, then the search's cities or the largest and recent ones. */
@Composable
private fun CitySheet(state: AddressBottomSheetUIState.CitySelection, viewModel: AddressViewModel) {
    // The sheet fills 90% of the height available to it, leaving a strip of the form visible
    // above.
    Column(modifier = Modifier.fillMaxHeight(0.9f).padding(16.dp)) {
        Text(stringResource(R.string.city_selection), style = TextStyle(fontSize = 22.sp))
        // The field shows the current query, and every keystroke goes to the handler built from
        // the view model.
        CitySelect(state.searchText, null, AddressViewModelHandler(viewModel), Modifier.padding(vertical = 16.dp))
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Any non-null search text, even an empty one, shows only the search results;
            // otherwise the popular and then the recent cities are listed.
            val lists = if (state.searchText != null) listOf(state.cities) else listOf(state.popular, state.recent)
            // Missing lists are dropped, and a city present in both lists is shown once, at its
            // first place. The check mark compares the whole City: id, name and region.
            lists.filterNotNull().flatten().distinctBy { it.id }.forEach { city ->
                CitySelectItem(city.name ?: "", city == state.selected, { AddressViewModelHandlerSelekt(viewModel)(city) }, null)
            }
        }
    }
}

/** A labelled one-line text field; [onChange] gets every edit. */
@Composable
fun field(
    value: String?,
    label: String,
    onChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier
) {
    // A null value is shown as empty text, and the field always spans the width, whatever modifier
    // is passed.
    TextField(
        value = value ?: "",
        onValueChange = onChange,
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = modifier.fillMaxWidth()
    )
}

/** A field that opens a picker when tapped: its title and the value chosen so far. */
@Composable
fun selector(title: String, value: String, enabled: Boolean = true, selectAction: () -> Unit) {
    // A disabled selector ignores taps and shows its value in grey.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = selectAction)
            .padding(vertical = 8.dp)
    ) {
        Text(title, style = TextStyle(color = Color(0xFF868686), fontSize = 12.sp))
        Text(value, style = TextStyle(color = if (enabled) Color.Black else Color.Gray, fontSize = 16.sp))
        Divider(modifier = Modifier.padding(top = 8.dp))
    }
}

/** Closes the sheet. */
@OptIn(ExperimentalMaterialApi::class)
fun hide(state: ModalBottomSheetState, scope: CoroutineScope) {
    // hide animates and so suspends, hence the launch in the caller's scope; an already hidden
    // sheet is left alone.
    if (state.currentValue != ModalBottomSheetValue.Hidden) scope.launch { state.hide() }
}

/** The search field of the city and street pickers; [label] replaces the default hint. */
@Composable
fun CitySelect(query: String?, label: String?, onChange: (String) -> Unit, modifier: Modifier) {
    // Delegates to SearchBar, using the city placeholder when no label is given.
    SearchBar(value = query, text = label ?: stringResource(R.string.city_search_placeholder), onChange = onChange, modifier = modifier)
}

/** One row of a picker list; the selected row shows a check mark. */
@Composable
fun CitySelectItem(name: String, selected: Boolean, onSelect: () -> Unit, modifier: Modifier?) {
    // Rows have a fixed 40 dp height and no ripple on tap; a null modifier means a plain one.
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .height(40.dp)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onSelect),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(if (selected) "$name ✓" else name, style = TextStyle(fontSize = 13.sp))
    }
}

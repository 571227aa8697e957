/*
 * Renders the Russian address form for a view model and keeps a modal bottom sheet in step with
 * that view model's sheet state. AddressRuScreen reads the form state, sheet state and error
 * message, and shows errors as snackbars. It draws the form only for Content and keeps the sheet
 * synchronised in both directions. BottomSheetContent picks the city or street picker for the
 * current sheet state and opens or closes the sheet to match. ScreenContent and ScreenContentBody
 * lay out the top bar, save button and scrolling fields, and every edit or tap goes back into the
 * view model.
 */
package ru.obvirio.app.addressru.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.address.presentation.field
import ru.obvirio.app.address.presentation.hide
import ru.obvirio.app.address.presentation.selector
import ru.obvirio.app.addressru.presentation.entity.AddressRuBottomSheetUIState
import ru.obvirio.app.addressru.presentation.entity.AddressRuUIState
import ru.obvirio.app.bargain.presentation.bargains_buyer.Loader
import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar
import ru.obvirio.app.core.presentation.compose.BlackBottomButton
import ru.obvirio.app.streamsales.presentation.theme.StreamSalesTheme

/**
 * Entry composable for the screen. Values are read from the view model on each composition and
 * never written here, except the Hidden sheet state pushed back when the user dismisses the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddressRuScreen(
    viewModel: AddressRuViewModel,
) {
    // This scope is tied to the screen's composition, so snackbar and sheet coroutines launched
    // from it end when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so the same host survives recompositions; it is passed down to ScreenContent,
    // whose SnackbarHost actually displays the messages.
    val snackbarHostState = remember { SnackbarHostState() }

    val uiState = viewModel.uiState.value
    val bottomSheetState = viewModel.bottomSheetState.value
    val errorMessage = viewModel.errorMessage.value

    uiState.let { state ->
        errorMessage?.let { message ->
            // Launched in the screen's scope, so clearing the message does not cancel the
            // snackbar that is showing.
            LaunchedEffect(message) {
                scope.launch {
                    // showSnackbar suspends until the snackbar is dismissed or times out, and
                    // SnackbarHostState lets only one show at a time, so a second distinct message
                    // waits behind the first.
                    snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Short
                    )
                }
            }
        }

        // In Loading the sheet layout's body below stays empty, so the loader is the only screen
        // content.
        if (state is AddressRuUIState.Loading) {
            Loader(null)
        }
    }

    // Create a modal state
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Handle sheet state changes
    LaunchedEffect(Unit) {
        // snapshotFlow also emits the initial Hidden value, so the view model is told Hidden as
        // soon as this effect starts, before the user does anything.
        snapshotFlow { modalState.currentValue }
            .collect { value ->
                if (value == ModalBottomSheetValue.Hidden) {
                    // Covers a swipe or scrim tap that closes the sheet, so the view model stops
                    // reporting a selection state that is no longer visible.
                    viewModel.setBottomSheetState(AddressRuBottomSheetUIState.Hidden)
                }
            }
    }

    // Show/hide bottom sheet based on state
    if (bottomSheetState == AddressRuBottomSheetUIState.Hidden) {
        // Runs on every recomposition while the view model reports Hidden, handing the sheet and
        // scope to the shared hide helper from the address package.
        hide(modalState, scope)
    }

    ModalBottomSheetLayout(
        sheetContent = {
            // Bottom sheet content
            BottomSheetContent(bottomSheetState, viewModel, modalState, scope)
        },
        sheetState = modalState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        scrimColor = colorResource(id = R.color.gray100),
    ) {
        // Only Content gets a form; Loading and any other state leave the area under the sheet
        // blank.
        when (uiState) {
            is AddressRuUIState.Content -> ScreenContent(
                content = uiState,
                viewModel = viewModel,
                snackbarHostState = snackbarHostState,
            )

            else -> {

            }
        }
    }
}

/**
 * Chooses the sheet's body from the view model's sheet state and drives modalState toward Expanded
 * or Hidden to match it, launching from the given scope because show and hide suspend.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContent(
    state: AddressRuBottomSheetUIState,
    viewModel: AddressRuViewModel,
    bottomSheetState: ModalBottomSheetState,
    scope: CoroutineScope,
) {
    when (state) {
        is AddressRuBottomSheetUIState.CitySelection -> {
            // Each picker gets two AddressRuActionHandler instances built with different integers
            // on the same view model, and the state's previous choice, search text and results so
            // reopening the sheet restores them.
            CitySelector(
                AddressRuActionHandler(10, viewModel),
                AddressRuActionHandler(0, viewModel),
                state.lastChoice,
                state.lastSearchedValue,
                state.cities,
                state.regions,
                state.lastFoundValues
            )
            // Runs during composition, so show is launched on every recomposition until the sheet
            // reports Expanded. With skipHalfExpanded set, show goes straight to Expanded.
            if (bottomSheetState.currentValue != ModalBottomSheetValue.Expanded) {
                scope.launch {
                    bottomSheetState.show()
                }
            }
        }
        is AddressRuBottomSheetUIState.StreetSelection -> {
            StreetSelector(
                AddressRuActionHandler(3, viewModel),
                AddressRuActionHandler(1, viewModel),
                state.lastChoice,
                state.lastSearchedValue,
                state.lastFoundValues
            )

            if (bottomSheetState.currentValue != ModalBottomSheetValue.Expanded) {
                scope.launch {
                    bottomSheetState.show()
                }
            }
        }
        else -> {
            // Nothing to select: keep the sheet closed
            Text("")

            // Launched on every recomposition while no picker is wanted, even when the sheet is
            // already hidden.
            scope.launch {
                bottomSheetState.hide()
            }
        }
    }
}

/**
 * Wraps the form in a Scaffold whose top bar, snackbar host and save button stay fixed while the
 * body scrolls.
 */
@Composable
fun ScreenContent(
    content: AddressRuUIState.Content,
    viewModel: AddressRuViewModel,
    snackbarHostState: SnackbarHostState,
) {
    // A non-null id means an existing address is being edited, so the edit title is used.
    // Otherwise the screen is titled for a new address.
    val title = if (viewModel.id.value != null) R.string.title_edit_address else R.string.title_new_address

    Scaffold(
        topBar = {
            if (!viewModel.hideTopBar.value) {
                StreamSalesTheme(false) {
                    TopBar(
                        title = stringResource(title),
                        onBack = { viewModel.onBackPressed() }
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        bottomBar = {
            BlackBottomButton(
                text = stringResource(R.string.action_save),
                onClick = { viewModel.submit() },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            )
        }
    ) { scaffoldPadding ->
        ScreenContentBody(content, viewModel, scaffoldPadding)
    }
}

@Composable
fun ScreenContentBody(
    content: AddressRuUIState.Content,
    viewModel: AddressRuViewModel,
    values: PaddingValues
) {
    // Main content
    Box(modifier = Modifier
        .padding(values)
        .fillMaxSize()
    ) {
        // Remembered at 0 so the form opens scrolled to the top and keeps its position across
        // recompositions.
        val scrollState = rememberScrollState(0)
        // Box stacks its children at the top-start, so this divider sits under the Column's start
        // and shows through the Column's 16dp padding.
        Divider(
            color = colorResource(id = R.color.gray300),
            thickness = 1.dp
        )


        // Padding is applied before verticalScroll, so the 40dp bottom and 16dp inner padding stay
        // outside the scrolled viewport. Children are spaced 10dp apart.
        Column(modifier = Modifier
            .padding(bottom = 40.dp)
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {

            // Seller and address header
            Text(
                text = "Продавец и адрес",
                style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                modifier = Modifier.fillMaxSize().padding(bottom = 16.dp)
            )

            // Each field shows the value from content and writes back only through its
            // AddressRuActionHandler. Typed text appears once the view model emits a new Content.
            field(content.lastName, "Фамилия*", AddressRuActionHandler(4, viewModel))
            field(content.firstName, "Имя*", AddressRuActionHandler(2, viewModel))
            field(content.middleName, "Отчество*", AddressRuActionHandler(5, viewModel))
            // The fourth positional argument switches this field's keyboard to phone input. The
            // other fields use the helper's default.
            field(
                content.phone,
                stringResource(R.string.phone) + "*",
                AddressRuActionHandler(6, viewModel),
                KeyboardType.Phone
            )

            // Hint text for the phone field directly above it; it has no binding to any state.
            Text(
                text = "Укажите телефон, по которому с вами можно связаться",
                style = TextStyle(color = Color(0xFF868686), fontSize = 12.sp, fontWeight = FontWeight.Normal),
                modifier = Modifier.fillMaxSize().padding(bottom = 16.dp)
            )

            // Region is typed freely, unlike city and street, which are only set through the
            // selectors and the bottom sheet.
            field(content.region, stringResource(R.string.title_region), AddressRuActionHandler(7, viewModel))

            // Shows a blank value until a city is chosen. Tapping calls selectCity, and the picker
            // appears only once the view model's sheet state becomes CitySelection.
            selector(
                title = stringResource(R.string.title_city) + "*",
                value = content.city?.name ?: "",
                selectAction = { viewModel.selectCity() }
            )

            // Disabled until a city is set, so a street can't be picked without one. Tapping calls
            // onStreetSearch rather than a select method like the city row.
            selector(
                title = stringResource(R.string.title_street) + "*",
                value = content.street?.name ?: "",
                enabled = content.city != null,
                selectAction = { viewModel.onStreetSearch("") }
            )

            // Both fields take weight 1f, so house and flat split the row's width equally after
            // the 10dp gap.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                field(
                    content.house,
                    stringResource(R.string.title_house) + "*",
                    AddressRuActionHandler(8, viewModel),
                    modifier = Modifier.weight(1f)
                )

                field(
                    content.apt,
                    stringResource(R.string.title_flat) + "*",
                    AddressRuActionHandler(9, viewModel),
                    modifier = Modifier.weight(1f)
                )
            }

            // Delete button
            StreamSalesTheme {
                // Calls delete directly, with no confirmation step in this code. It is always
                // enabled, and a null elevation draws the button without a shadow.
                Button(
                    onClick = { viewModel.delete() },
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(1f)
                        .height(45.dp),
                    enabled = true,
                    elevation = null
                ) {
                    Text("Удалить адрес")
                }
            }
            // Adds 40dp of blank space after the delete button inside the scrolled column.
            Text(
                text = "",
                modifier = Modifier.padding(bottom = 40.dp)
            )
        }
    }
}

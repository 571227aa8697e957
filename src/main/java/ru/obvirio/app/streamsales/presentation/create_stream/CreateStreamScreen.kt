/*
 * Draws the stream-creation flow as one screen that switches on the view model's current
 * CreateStreamUiState, giving each step its own Scaffold with a top bar, a bottom action button
 * and the step's content. Most bottom buttons call viewModel.nextStep(), so the view model decides
 * which state comes next. The screen itself only reads stateHolder and errorMessage and passes
 * user actions on to view-model methods. BottomButton supplies the shared themed full-width
 * button, and StreamOptions with OptionRow draws the four-row list used by both the edit-list and
 * checklist steps, where each row shows either its number or a check mark.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.ButtonDefaults.buttonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.launch

import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.Loader
import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar
import ru.obvirio.app.streamsales.presentation.theme.Gray01
import ru.obvirio.app.streamsales.presentation.theme.GrayCol
import ru.obvirio.app.streamsales.presentation.theme.Primary40
import ru.obvirio.app.streamsales.presentation.theme.StreamSalesTheme

/**
 * Reads stateHolder.value and errorMessage.value once per composition and chooses a single branch
 * from the state's type; onBackPressed is passed to each TopBar, and the DateTime step has none.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreateStreamScreen(viewModel: CreateStreamViewModel,
                       onBackPressed: () -> Unit,
                       openFilter :(subCategoryId: Int?)-> Unit) {
    val state = viewModel.stateHolder.value
    val focusManager = LocalFocusManager.current
    // The loader is drawn in addition to the branch below, not instead of it, so a state whose
    // isLoading is true still draws its own step content.
    if (state.isLoading) {
        Loader(null)
    }
    println("state::: $state")
    val errorMsg = viewModel.errorMessage.value
    // The toast is shown once each time errorMessage changes to a non-null value.
    val context = LocalContext.current
    // Because the effect is keyed on the message text, the same text set again without first
    // passing through null does not restart the effect and gives no second toast.
    LaunchedEffect(errorMsg) {
        errorMsg?.let { errorText ->
            Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
        }
    }
    // Every CreateStreamUiState subtype has a branch; Loading draws nothing apart from the loader or
    // toast above.
    when (state) {

        is CreateStreamUiState.Error -> {
            ErrorScreen(state.errorMessage)
        }

        is CreateStreamUiState.EditList -> {
            Scaffold(
                topBar = {
                    TopBar("Редактирование результатов", onBackPressed)
                },
                bottomBar = {
                    BottomButton(
                        modifier = Modifier.padding(16.dp),
                        enabled = true,
                        text = "Сохранить",
                        onClick = {
                            viewModel.nextStep()
                        })
                }
            ) {

                // The single showDateTime reference serves both the date row and the time row. No
                // checked flags are passed, so the StreamOptions defaults of true put a check mark
                // on all four rows instead of their numbers.
                StreamOptions(viewModel::showCommonInfo, viewModel::showCoverState, viewModel::showDateTime, viewModel::showDateTime, viewModel::showSelectProducts)
            }
        }

        is CreateStreamUiState.Checklist -> {
            Scaffold(
                topBar = {
                    TopBar("Запустите последующие активы в один клик", onBackPressed)
                },
                bottomBar = {

                    // Only a checklist with every step done creates the stream.
                    BottomButton(
                        modifier = Modifier.padding(16.dp),
                       enabled = state.isReady,
                        text = "Создать акцион", onClick = { viewModel.nextStep() })
                }
            ) {

                Box(modifier = Modifier.fillMaxSize()) {

                    // Row 1 is checked only when title, description and products are all present.
                    // For example, a title and description with no products leave row 1 showing
                    // the number 1. Rows 3 and 4 both read hasDateTime, so they are always checked
                    // or unchecked together.
                    StreamOptions(
                        viewModel::showCommonInfo, viewModel::showCoverState, viewModel::showDateTime, viewModel::showDateTime,
                        viewModel::showSelectProducts, state.hasTitle && state.hasDescription && state.hasProducts, state.hasCover,
                        state.hasDateTime, state.hasDateTime
                    )
                }
            }
        }

        is CreateStreamUiState.NoProducts -> {
            // The only action offered when there are no products is going back to the checklist.
            val bottomBar: @Composable () -> Unit = {
                BottomButton(
                    modifier = Modifier.padding(16.dp),
                    enabled = true,
                    text = "Выбрать лоты", onClick = { viewModel.showEditOrChecklist() })
            }
            Scaffold(
                topBar = {
                    TopBar("Добавление аукциона", onBackPressed)
                },
                bottomBar = bottomBar
            ) {

                Text(stringResource(R.string.stream_no_products), Modifier.padding(16.dp))
            }
        }

        is CreateStreamUiState.SelectProducts -> {

            // The bottom bar stacks a divider, a 48dp counter strip and the save button in one
            // column.
            val bottomBar: @Composable () -> Unit = {
                Column() {


                    Box(){
                        Divider(
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = Color(0xFFEFF0F0)
                        )

                        Box(modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp), ){
                            // The strip's background is the counter text's red at 8% alpha, which
                            // gives a tinted band behind the count.
                            Box(modifier = Modifier
                                .fillMaxSize()
                                .background(color =Color(0xFFD4003F).copy(alpha = 0.08f) , shape = RoundedCornerShape(2.dp)),contentAlignment = Alignment.Center){
                                // The count is the size of selectedIds, so three selected products
                                // show "Выбрано 3".
                                Text(" Выбрано ${state.selectedIds.size}", fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = Color(0xFFD4003F)
                                )
                            }

                        }
                    }

                    // With selectedIds empty the button is disabled, so nextStep cannot be reached
                    // from this step until at least one product is selected.
                    BottomButton(
                        modifier = Modifier.padding(16.dp),
                        text = "Сохранить", onClick = {
                            viewModel.nextStep()
                        },
                        enabled = state.selectedIds.isNotEmpty())
                }
            }

            Scaffold(
                topBar = {
                    TopBar("Выбрать аукцион", onBackPressed)
                },
                bottomBar = bottomBar
            ) {

                // SelectProductsScreen gets the state and toggleProduct; the counter and button
                // above follow the selectedIds of whatever state the view model publishes next.
                SelectProductsScreen(state, viewModel::toggleProduct)
            }
        }

        is CreateStreamUiState.CommonInfo     -> {

            // Because pointerInput is keyed on Unit, the tap detector is installed once and kept
            // across recompositions. Clearing focus on any tap hides the keyboard for a focused
            // field in CommonInfoContent.
            Scaffold(
                modifier = Modifier
                    .pointerInput(Unit) {
                        // Detect taps anywhere in the screen
                        detectTapGestures(onTap = { _ ->
                            // Dismiss the keyboard
                            focusManager.clearFocus()
                        })
                    },
                topBar = {
                    TopBar("Информация о трансляции", onBackPressed)
                },
                bottomBar = {

                    BottomButton(
                        modifier = Modifier.padding(16.dp),

                        text = "Следующий", onClick = { viewModel.nextStep() })
                },
            ) {
                // CommonInfoContent receives the whole view model as well as the state, so its
                // edits are not routed through callbacks defined here.
                CommonInfoContent(state, viewModel)


            }
        }

        is CreateStreamUiState.DateTime       -> {

            // The sheet state, scope and scrRoute are remembered inside this branch. They are
            // dropped when the state leaves DateTime and start over (sheet hidden, route Empty)
            // when it returns.
            val sheetState =
                rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val scope = rememberCoroutineScope()

            var scrRoute by remember {
                mutableStateOf<BottomSheetScreenState>(BottomSheetScreenState.Empty)
            }

            // Switches the bottom sheet to the requested screen and opens it
            val onDateTimeChange: (BottomSheetScreenState) -> Unit = { screenState ->
                scrRoute = screenState
                scope.launch {
                    // scrRoute is assigned before show() is launched, so the sheet opens already
                    // holding the requested picker screen. show() suspends while the sheet
                    // animates, which is why it runs in the remembered scope.
                    sheetState.show()
                }
            }


            // This step has no top bar, and Next is enabled only while isNowActive is true.
            Scaffold(
                bottomBar = {

                    BottomButton(
                        modifier = Modifier.padding(16.dp),
                        enabled = state.isNowActive,
                        text = "Следующий", onClick = { viewModel.nextStep() })
                }
            ) {

                // Only the top corners are rounded, by 10dp, which suits a sheet rising from the
                // bottom edge. The picker gets a callback that launches hide(), so it can close
                // the sheet itself.
                ModalBottomSheetLayout(
                    sheetState = sheetState,
                    sheetShape = RoundedCornerShape(
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                        topStart = 10.dp,
                        topEnd = 10.dp
                    ),
                    sheetContent = {
                        ComposeDateTimePicker(viewModel, Modifier.fillMaxWidth(), scrRoute) { scope.launch { sheetState.hide() } }
                    }) {

                    // DateTimeScreen gets isNow with setNow, the current time and timeState, and
                    // onDateTimeChange, which is its only way to open the sheet on a chosen
                    // screen.
                    DateTimeScreen(state.isNow, viewModel::setNow, Modifier.padding(horizontal = 20.dp), state.time, state.timeState, onDateTimeChange)
                }
            }
        }

        is CreateStreamUiState.Cover          -> {

            // Preview stays disabled until kindOrdinal is non-null, so a cover kind must be chosen
            // before nextStep can be called from here.
            Scaffold(
                topBar = {
                    TopBar("Обложка трансляции", onBackPressed)
                },
                bottomBar = {
                    BottomButton(
                        modifier = Modifier.padding(16.dp),

                        enabled = state.kindOrdinal != null,
                        text = "Предосмотр", onClick = { viewModel.nextStep() })
                },
            ) {

                CoverScreen(viewModel, state)
            }
        }

        is CreateStreamUiState.AnnounceSuccess -> {

            // The top bar has an empty title and only the back action. MyStreamsButton(viewModel)
            // returns a composable lambda, and that lambda is invoked at once to draw the bottom
            // bar.
            Scaffold(
                topBar = {
                    TopBar("", onBackPressed)
                },
                bottomBar = {
                    MyStreamsButton(viewModel)()
                },
            ) {

                SuccessScreen(stringResource(R.string.stream_created), null, null)
            }

        }

        CreateStreamUiState.Loading            -> {

        }
    }
}

/**
 * Draws a Scaffold with an empty body and keeps its ScaffoldState in remember, so the same state
 * object survives recomposition.
 */
@Composable
fun ErrorScreen(message: String) {
    val scaffoldState = rememberScaffoldState()
    rememberCoroutineScope()
    Scaffold(
        modifier = Modifier,
        scaffoldState = scaffoldState
    ) {
    }
}

/**
 * Puts the caller's modifier on a Column around the button, so padding sits outside the button and
 * the button fills the remaining width. Enabled buttons draw white text on Primary40 and disabled
 * ones Gray01 on GrayCol, so callers show "not ready" only through enabled. The default modifier
 * gives 16dp on every side, the same as the Modifier.padding(16.dp) passed by the callers above.
 */
@Composable
fun BottomButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
    enabled:Boolean = true
) {

    StreamSalesTheme {
        Column(
            modifier = modifier
        ) {
            // The qualified name selects the material3 Button, which matches the material3
            // buttonColors used below, while the rest of the file uses material components.
            androidx.compose.material3.Button(
                enabled= enabled,
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
                colors = buttonColors(
                    contentColor = Color.White,
                    containerColor = Primary40,
                    disabledContentColor =Gray01
                    , disabledContainerColor = GrayCol


                ),
                content = {
                    Text(
                        text = text,
                        modifier = Modifier.padding(vertical = 8.dp),
                        fontSize = 16.sp
                    )
                },
                shape =RoundedCornerShape(10.dp))
        }
    }
}

/**
 * Draws four numbered rows, each pairing one callback with one checked flag in order: onBack with
 * isLoading for row 1, onCreate with isEnabled for row 2, onPickDate with isVisible for row 3 and
 * onPickTime with showDialog for row 4. Every flag defaults to true, so a caller that passes only
 * callbacks gets four check marks.
 */
@Composable
fun StreamOptions(
    onBack: () -> Unit,
    onCreate: () -> Unit,
    onPickDate: () -> Unit,
    onPickTime: () -> Unit,
    onPickProducts: () -> Unit,
    isLoading: Boolean = true,
    isEnabled: Boolean = true,
    isVisible: Boolean = true,
    showDialog: Boolean = true
) {
    Column(
        Modifier
    ) {
        // This divider spans the full width, while the dividers between rows sit inside the 16dp
        // horizontal padding below and are therefore inset.
        Divider(Modifier.padding(bottom = 8.dp), color = Color(0xFFF0F0F0))

        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            OptionRow(
                index = 1,
                label = stringResource(id = R.string.select_info_for_stream),
                checked = isLoading,
                onClick = onBack
            )
            Divider(Modifier.padding(vertical = 8.dp), color = Color(0xFFF0F0F0))
            OptionRow(
                index = 2,
                label = stringResource(id = R.string.select_cover_for_stream),
                checked = isEnabled,
                onClick = onCreate
            )
            Divider(Modifier.padding(vertical = 8.dp), color = Color(0xFFF0F0F0))
            OptionRow(
                index = 3,
                label = stringResource(id = R.string.select_date_of_stream),
                checked = isVisible,
                onClick = onPickDate
            )
            Divider(Modifier.padding(vertical = 8.dp), color = Color(0xFFF0F0F0))
            OptionRow(
                index = 4,
                label = stringResource(id = R.string.select_time_of_stream),
                checked = showDialog,
                onClick = onPickTime
            )
        }
    }
}

/**
 * Draws one clickable full-width row. SpaceBetween pushes the marker-and-label group to the start
 * and the ic_right arrow to the end, and a tap anywhere along the row calls onClick.
 */
@Composable
private fun OptionRow(index: Int, label: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // An unchecked row shows its number inside a 26dp circle; a checked row shows
            // a check mark in that place.
            if (!checked) {
                Box(
                    modifier = Modifier
                        .size(26.dp)
                        .border(1.dp, color = LocalContentColor.current, shape = CircleShape),
                    Alignment.Center
                ) {
                    // Color.Unspecified lets the number take the ambient content color, the same
                    // LocalContentColor used for the circle's border.
                    Text(
                        text = "$index",
                        fontSize = 12.sp,
                        color = Color.Unspecified
                    )
                }
            } else {
                // With a null contentDescription, accessibility services skip the check icon; the
                // label beside it still names the row.
                Icon(Icons.Filled.Check, contentDescription = null)
            }

            // The 4dp horizontal padding applies on both sides of an empty Spacer, which leaves an
            // 8dp gap between the marker and the label.
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))

            Text(
                text = label,
                style = TextStyle(
                    color = Color.Unspecified,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_right),
            contentDescription = "right"
        )
    }
}

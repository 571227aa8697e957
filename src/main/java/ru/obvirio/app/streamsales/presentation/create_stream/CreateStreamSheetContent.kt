/*
 * Composable that places the date and time content behind a modal bottom sheet. The sheet itself
 * shows CreateStreamSheetHeader, which gets the view model and the shared sheetVisibility flag.
 * CreateStreamSheetDateTime is the screen underneath and receives onEvent, the UI state and the
 * view model. Whether the sheet is open is driven by the sheetState passed in.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import ru.obvirio.app.R

@SuppressLint("NotConstructor")
class CreateStreamSheetContent(
    private val sheetState: ModalBottomSheetState,
    private val viewModel: CreateStreamViewModel,
    private val sheetVisibility: MutableState<Boolean>,
    private val uiState: CreateStreamUiState,
    private val onEvent: (CreateStreamUiEvent) -> Unit,

) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        ModalBottomSheetLayout(
            scrimColor = colorResource(R.color.modal_sheet_background),
            sheetState = sheetState,
            sheetContent = {
                CreateStreamSheetHeader(viewModel, sheetVisibility)
            }
        ) { CreateStreamSheetDateTime(onEvent, uiState, viewModel) }
    }

}

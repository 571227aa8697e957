/*
 * Draws the stream-creation submit button, whose click is a CreateStreamSubmitAction built from
 * the sheet, scope, state and view model.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import ru.obvirio.app.R

@Composable
internal fun SubmitButtonContent(
  sheetState: ModalBottomSheetState,
  scope: CoroutineScope,
  uiState: CreateStreamUiState,
  model: CreateStreamViewModel
) {
  val submitButtonText = stringResource(id = R.string.create_stream_submit_button)
  // Enabled when the DateTime state is valid or the sheet is open; any non-DateTime state throws.
  BottomButton(
    text = submitButtonText,
    onClick = CreateStreamSubmitAction(sheetState, scope, uiState, model),
    enabled = (uiState as CreateStreamUiState.DateTime).valid || sheetState.isVisible
  )
}

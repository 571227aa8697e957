/*
 * Shows the title and description step, passing current values to CommonInfoScreen and sending
 * edits to the view model's setters.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun CommonInfoContent(
  uiState: CreateStreamUiState,
  model: CreateStreamViewModel
) {
  // Throws ClassCastException unless the state is CommonInfo.
  val commonInfoUiState = uiState as CreateStreamUiState.CommonInfo

  CommonInfoScreen(
    onEditTitle = model::setTitle,
    title = commonInfoUiState.title,
    onEditDescription = model::setDescription,
    description = commonInfoUiState.description,
    modifier = Modifier.padding(horizontal = 20.dp)
  )
}

/*
 * Fills a bottom sheet with the date and time picker in a full-width, 300 dp high area on the
 * window background colour, driven by the sheet's current screen state.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import ru.obvirio.app.R

@Composable
internal fun ColumnScope.DatePickerSheetContent(
  model: CreateStreamViewModel,
  bottomSheetScreenState: MutableState<BottomSheetScreenState>
) {
  // Reading the state's value here means the picker recomposes whenever a new screen state is set
  // on the sheet.
  ComposeDateTimePicker(
    model = model,
    modifier = Modifier
      .background(colorResource(id = R.color.window_background), RectangleShape)
      .fillMaxWidth(1f)
      .height(300.dp),
    screenState = bottomSheetScreenState.value
  )
}

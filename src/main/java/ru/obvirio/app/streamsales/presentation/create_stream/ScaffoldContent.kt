/*
 * Lays out the date and time step under a top bar with back navigation. The DateTime state decides
 * whether a reservation disclaimer is shown and supplies the chosen date, time and select-now
 * flag. Closing the disclaimer and toggling select-now call back into the view model.
 * couldNavigateForward is handed to DateTimeScreen unchanged.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.BackNavigationTopBar
import ru.obvirio.app.bargain.presentation.bargains_buyer.InfoDisclaimer

@Composable
internal fun ScaffoldContent(
  uiState: CreateStreamUiState,
  model: CreateStreamViewModel,
  couldNavigateForward: (Boolean) -> Unit
) {
  val title = stringResource(id = R.string.create_stream_title)
  Scaffold(
    topBar = {
      BackNavigationTopBar(
        title = title,
        onBackPressed = model::onBackPressed
      )
    }
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Throws ClassCastException unless the state is DateTime, so this must only be composed
      // during that step.
      val dateTimeUiState = uiState as CreateStreamUiState.DateTime
      val showDisclaimer = dateTimeUiState.disclaimer
      // The banner appears only while the state's disclaimer flag is true, and its action button
      // calls onCloseDateTimeDisclaimer.
      if (showDisclaimer) {
        InfoDisclaimer(
          text = stringResource(id = R.string.create_stream_stream_reservation_disclaimer),
          action = stringResource(id = R.string.create_stream_stream_reservation_disclaimer_action),
          iconRes = R.drawable.ic_info,
          onActionClick = model::onCloseDateTimeDisclaimer
        )
      }
      DateTimeScreen(
        dateTimeUiState.selectNow,
        model::toggleSelectNow,
        Modifier.padding(horizontal = 20.dp),
        dateTimeUiState.selectedDate,
        dateTimeUiState.selectedTime,
        couldNavigateForward
      )
    }
  }
}

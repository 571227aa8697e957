/*
 * Draws one horizontally centered about card filled with the default stream sales title and
 * description strings.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.R

internal object EmptyStateLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // The card gets a click handler that does nothing and an empty how-it-works link.
      aboutCard(
        onClickAbout = {},
        title = stringResource(R.string.stream_sales_default_title),
        description = stringResource(R.string.stream_sales_default_description),
        howItWorksUrl = ""
      )
    }
  }
}

package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

internal object EmptyStateLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // The click does nothing and the text is empty, so the card only displays the title and
      // subtitle.
      aboutCard(
        onClick = {},
        title = stringResource(R.string.stream_sales_default_title),
        subtitle = stringResource(R.string.stream_sales_default_description),
        text = ""
      )
    }
  }
}

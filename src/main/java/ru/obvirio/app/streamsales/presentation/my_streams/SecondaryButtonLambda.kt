/*
 * Renders the stream tile subscribe string as a button row's content, 14 sp semibold in the same
 * fixed color as the appeal button text, as one shared object.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.obvirio.app.R

internal object SecondaryButtonLambda : @Composable RowScope.() -> Unit {
  @Composable
  override fun RowScope.invoke() {
    // The string is resolved during composition, so it follows the current locale.
    Text(
      stringResource(R.string.stream_sales_stream_tile_list_subscribe), style = TextStyle(
        color = Color(
          0xFF1A7BD3
        ), fontSize = 14.sp, fontWeight = FontWeight.SemiBold
      )
    )
  }
}

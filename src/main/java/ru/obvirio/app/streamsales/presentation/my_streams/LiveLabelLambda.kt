/*
 * Draws the white "LIVE" badge text, 12 sp semibold and centered, as a shared composable object so
 * one lambda instance is reused.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object LiveLabelLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(
      "LIVE", modifier = Modifier
        .padding(start = 8.dp, top = 2.dp, end = 8.dp), style = TextStyle(
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
      ), textAlign = TextAlign.Center
    )
  }
}

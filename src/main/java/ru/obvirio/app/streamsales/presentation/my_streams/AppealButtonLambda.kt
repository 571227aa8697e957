/*
 * Renders the fixed text "Оспорить" as a button's row content, at 14 sp semibold in a fixed ARGB
 * color; being an object, every caller shares one lambda instance.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object AppealButtonLambda : @Composable RowScope.() -> Unit {
  @Composable
  override fun RowScope.invoke() {
    Text(
      "Оспорить", style = TextStyle(
        color = Color(
          0xFF1A7BD3
        ), fontSize = 14.sp, fontWeight = FontWeight.SemiBold
      )
    )
  }
}

/*
 * Shows one line of small caption text at 10.sp and normal weight; Color.Unspecified lets the
 * color fall back to the enclosing content color.
 */
package ru.obvirio.app.streamsales.presentation.show_stream

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
internal fun BottomProductItemText(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = Color.Unspecified,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal
        )
    )
}

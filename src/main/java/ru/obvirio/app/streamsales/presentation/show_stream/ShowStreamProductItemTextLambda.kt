/*
 * Renders a small caption at 10.sp in normal weight, with 2.dp padding on every side and a fixed
 * opaque color literal.
 */
package ru.obvirio.app.streamsales.presentation.show_stream

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ProductItemText(text: String) {
    // BottomProductItemText inherits the content color, but this color is set explicitly and
    // ignores it.
    Text(
        text = text,
        modifier = Modifier.padding(2.dp),
        style = TextStyle(
            color = Color(0xFFEB5757),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal
        )
    )
}

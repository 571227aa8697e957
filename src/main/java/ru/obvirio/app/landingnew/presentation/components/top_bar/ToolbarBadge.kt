/*
 * Draws a small circular badge filled with errorTint that shows its text in white, and draws
 * nothing when the text is null or empty.
 */
package ru.obvirio.app.landingnew.presentation.components.top_bar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obvirio.app.bargain.presentation.theme.errorTint

@Composable
fun ToolbarBadge(
    text: String?,
    modifier: Modifier,
) {
    // The early return leaves no empty circle when there is nothing to show.
    if (text.isNullOrEmpty()) return

    Box(
        modifier = modifier
            .size(12.dp)
            .background(color = errorTint, shape = CircleShape)
            // keep the badge square so the circle is not stretched
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // If the content measures 12 by 8 px, side is 12, and the content is placed at
                // offset (0, 2) inside a 12 by 12 box.
                val side = maxOf(placeable.width, placeable.height)
                layout(side, side) {
                    placeable.placeRelative((side - placeable.width) / 2, (side - placeable.height) / 2)
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // contentAlignment and TextAlign.Center together keep a short count in the middle of the
        // circle.
        Text(
            text = text,
            color = Color.White,
            fontSize = 7.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/*
 * Draws a row of choices of any type, each given equal width, and reports a tap through onSelect.
 * How each segment looks is left to segmentContent, and SegmentedControlText is a ready-made label
 * for it. The caller owns the selection and must pass the new value back as selected for the
 * highlight to move.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A row of equal segments, the selected one raised in white; a tap on another selects it. */
@Composable
fun <T> SegmentedControl(
    segments: List<T>,
    selected: T,
    onSelect: (T) -> Unit,
    segmentContent: @Composable (T, Boolean) -> Unit,
) {
    // A height of 32dp with 2dp of padding leaves 28dp, which is the height of each segment box.
    Row(
        modifier = Modifier.fillMaxWidth().height(32.dp)
            .background(Color(0xFFF2F2F2), RoundedCornerShape(8.dp)).padding(2.dp)
    ) {
        // Selection works by equality: if selected matches no segment, none is highlighted, and
        // equal duplicates are all highlighted.
        segments.forEach { segment ->
            val isSelected = segment == selected
            // A tap on the segment that is already selected calls nothing.
            Box(
                modifier = Modifier.weight(1f).height(28.dp)
                    .background(if (isSelected) Color.White else Color.Transparent, RoundedCornerShape(7.dp))
                    .clickable { if (!isSelected) onSelect(segment) },
                contentAlignment = Alignment.Center
            ) {
                segmentContent(segment, isSelected)
            }
        }
    }
}

/** A segment's label in the colour of its state. */
@Composable
fun SegmentedControlText(
    text: String,
    textStyle: TextStyle,
    selectedTextColor: Color,
    unselectedTextColor: Color,
    isSelected: Boolean,
) {
    Text(text = text, style = textStyle, color = if (isSelected) selectedTextColor else unselectedTextColor, maxLines = 1)
}

/*
 * Draws a Material button that fills the available width and is 48 dp tall, with 4 dp corners and
 * white text on black. When disabled it shows white text on light grey. Any modifier passed in is
 * applied before the width and height.
 */
package ru.obvirio.app.core.presentation.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The full-width black button at the bottom of a screen or sheet.
 */
@Composable
fun BlackBottomButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Black,
            contentColor = Color.White,
            disabledBackgroundColor = Color(0xFFBDBDBD),
            disabledContentColor = Color.White
        )
    ) {
        // The label is plain Text, so it takes its colour from the button's content colours.
        Text(text)
    }
}

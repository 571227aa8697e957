/*
 * Draws a full-width button, 45 dp tall, that runs the given callback on click and shows its label
 * through BottomButtonTextLambda.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BottomButtonLambda(modifier: Modifier, function: () -> Unit, enabled: Boolean, text: String) {
    Button(
        onClick = function,
        modifier = modifier.fillMaxWidth().height(45.dp),
        enabled = enabled
    ) {
        BottomButtonTextLambda(text)
    }
}

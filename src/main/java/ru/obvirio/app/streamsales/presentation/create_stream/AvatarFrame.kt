/*
 * Draws a fixed-size square box with a thin white circular border and centres the given content
 * inside it.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A white ring of the given size around an avatar.
 */
@Composable
fun AvatarFrame(size: Dp, content: @Composable () -> Unit) {
    // The border is drawn inside the box's bounds. Nothing clips the content to the circle, so
    // square content larger than the ring shows past it.
    Box(Modifier.size(size).border(1.dp, Color.White, CircleShape), contentAlignment = Alignment.Center) {
        content()
    }
}

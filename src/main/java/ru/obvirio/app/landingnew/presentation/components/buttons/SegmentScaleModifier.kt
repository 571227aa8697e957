/*
 * Animates one segment from the shared SegmentedControlState. The selected segment scales toward
 * pressScale and slides inward by SegmentedControlOffset, while the others ease back to scale 1
 * and no shift, all inside a graphicsLayer so layout is unchanged.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

internal fun Modifier.segmentScaleModifier(selected: Boolean, state: SegmentedControlState, index: Int): Modifier = composed {
    val scale by animateFloatAsState(targetValue = if (selected) state.pressScale.value else 1f)
    val offset by animateIntAsState(targetValue = if (selected) SegmentedControlOffset else 0)

    return@composed graphicsLayer {
        scaleX = scale
        scaleY = scale
        // Only the edge segments move, toward the center. With count 3, index 0 shifts right,
        // index 2 shifts left and index 1 stays put.
        translationX = when (index) {
            0 -> offset.toFloat()
            state.count.value - 1 -> -offset.toFloat()
            else -> 0f
        }
    }
}

/*
 * Holds the shared state of a segmented control and turns pointer gestures into segment indices
 * over count equal-width slots. The gesture code reads count, selectedIndex and onSelect, and it
 * writes pressedIndex while a press lasts. Pressing the selected segment lets the press be dragged
 * across slots and selects wherever it lifts. Pressing any other segment selects it on release.
 * segmentScaleModifier reads pressScale.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

internal class SegmentedControlState {
    val count = mutableStateOf(0)
    val selectedIndex = mutableStateOf(0)
    val onSelect = mutableStateOf<(Int) -> Unit>({})
    val pressedIndex = mutableStateOf(-1)
    val pressScale = mutableStateOf(1f)
    val inputModifier: Modifier = Modifier.pointerInput(count.value) {
        val segmentWidth = size.width / count.value
        forEachGesture {
            awaitPointerEventScope {
                val downEvent = awaitFirstDown()
                // pressedIndex is reset to -1 once each gesture ends, so -1 means no press is in
                // progress.
                pressedIndex.value = segmentIndexAt(downEvent)
                val isSelectedDown = pressedIndex.value == selectedIndex.value
                val wrapContainer = Rect(
                    pressedIndex.value.toFloat() * segmentWidth,
                    0f,
                    (pressedIndex.value + 1).toFloat() * segmentWidth,
                    size.height.toFloat()
                )
                if (isSelectedDown) {
                    // A press on the selected segment follows the pointer while it is dragged.
                    val released = drag(downEvent.id) { change ->
                        change.consume()
                        pressedIndex.value = segmentIndexAt(change)
                    }
                    // drag returns true only when the pointer lifts normally, so a cancelled drag
                    // leaves the selection unchanged.
                    if (released) {
                        onSelect.value(pressedIndex.value)
                    }
                    pressedIndex.value = -1
                } else {
                    // Selection fires only when awaitSegmentRelease, given the pressed slot's
                    // bounds, returns an event.
                    val upEvent = awaitSegmentRelease(wrapContainer)
                    if (upEvent != null) {
                        onSelect.value(pressedIndex.value)
                    }
                    pressedIndex.value = -1
                }
            }
        }
    }

    private fun PointerInputScope.segmentIndexAt(event: PointerInputChange): Int {
        // For example, with width 300 and count 3, x=250 gives 2.5, which becomes index 2. x=310
        // gives 3, which is clamped to 2, and x=-10 gives 0.
        return (event.position.x / size.width * count.value).toInt()
            .coerceIn(0, count.value - 1)
    }
}

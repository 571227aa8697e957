/*
 * Builds the graphics layer for one segment: both axes scale by the animated thickness value, and
 * the pivot and horizontal shift depend on whether the segment is first, last or in between.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Dp

class SegmentGraphicsLayer(
    private val onInvoke: Int,
    private val drawY: SegmentedControlState<*>,
    private val drawThickness: State<Float>,
    private val padding: State<Dp>
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        (scope as GraphicsLayerScope).run {
            scaleX = drawThickness.value
            scaleY = drawThickness.value

            // Edge segments scale towards their outer edge, inner ones around the center
            transformOrigin = TransformOrigin(
                pivotFractionX = when (onInvoke) {
                    0            -> 0f
                    else         ->
                        if (onInvoke == drawY.count - 1) 1f else .5f
                },
                pivotFractionY = .5f,
            )

            translationX = when (onInvoke) {
                0 -> {
                    // toPx works because the layer scope is also a Density; the first segment
                    // shifts right by the padding and the last shifts left by the same amount.
                    padding.run { value.toPx() }
                }
                else -> {
                    if (onInvoke == drawY.count - 1) {
                        -(padding.run { value.toPx() })
                    } else 0f
                }
            }
        }
    }
}

/*
 * Dispatches one callback to four behaviours chosen by prefix, and each branch casts onInvoke and
 * suffix to the types it needs: drawing segment dividers, handling a pointer press, switching
 * gender and sending a landing event, or forwarding the list item at an index to a callback.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.NoWhenBranchMatchedException
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

class SegmentedControlHandler(
    private val onInvoke: Any,
    private val prefix: Int,
    private val suffix: Any
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any) {
        when (prefix) {
            // Vertical dividers at each segment's left edge, each faded by its own alpha state
            0 -> (input as DrawScope).run {
                // Float division: a width of 300 with 3 segments puts dividers at x 0, 100 and
                // 200, one for each alpha state in suffix.
                val drawX = size.width / (onInvoke as SegmentedControlState<*>).count

                // The same inset, converted to px, is cut from both top and bottom so the dividers
                // stop short of the control's edges.
                val height = SegmentPadding + DividerVerticalPadding

                (suffix as ArrayList<*>).forEachIndexed { index, drawState ->
                    drawLine(
                        color = Color.White,
                        start = Offset(index * drawX, height.toPx()),
                        end = Offset(index * drawX, size.height - height.toPx()),
                        alpha = ((drawState as State<*>).value as Number).toFloat()
                    )
                }
            }
            1 -> (input as PointerInputChange).let { change ->
                val state = onInvoke as SegmentedControlState<*>
                state.pressedIndex = segmentIndexAt(suffix as PointerInputScope, state, change)
                // onSelect runs only when the press lands on a segment other than the current
                // selection.
                if (state.pressedIndex != state.selectedIndex) {
                    state.onSelect.value(state.pressedIndex)
                }
            }
            2 -> (input as Gender).let { gender ->
                (onInvoke as MutableState<Gender>).value = gender
                when (gender) {
                    Gender.MALE -> (suffix as (Any) -> Unit).invoke(LandingNewEvents.LoadMaleMainPage)
                    Gender.FEMALE -> (suffix as (Any) -> Unit).invoke(LandingNewEvents.LoadFemaleMainPage)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> (input as Int).let { index ->
                val value = (suffix as ArrayList<*>)[index]
                (onInvoke as (Any?) -> Unit).invoke(value)
            }
        }
    }
}

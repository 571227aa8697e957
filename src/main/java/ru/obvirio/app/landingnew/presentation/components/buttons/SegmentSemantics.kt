/*
 * Sets the accessibility semantics of the segment at index prefix: its selected flag, a button
 * role, a click action that selects that segment through SegmentedControlSelectAction, and a state
 * description that follows the same flag.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

class SegmentSemantics(
    private val suffix: Boolean,
    private val onInvoke: SegmentedControlState<*>,
    private val prefix: Int
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        val property = receiver.let { it as SemanticsPropertyReceiver }
        property.selected = suffix
        property.role = Role.Button
        property.onClick(action = SegmentedControlSelectAction(onInvoke, prefix))
        // The state text is a fixed English literal, not a string resource.
        property.set(SemanticsProperties.StateDescription, if (suffix) "Selected" else "Not selected")
    }
}

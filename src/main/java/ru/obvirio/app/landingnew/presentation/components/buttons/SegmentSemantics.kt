package ru.obvirio.app.landingnew.presentation.components.buttons

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.i
import androidx.compose.ui.semantics.s
import androidx.compose.ui.semantics.t

class SegmentSemantics(
    private val suffix: Boolean,
    private val onInvoke: SegmentedControlState<*>,
    private val prefix: Int
) : (Any) -> Unit {
    override fun invoke(o: Any) {
        val property = o.let { it as SemanticsPropertyReceiver }
        // The selected flag and the spoken text both come from suffix, so they always agree.
        property.t(suffix)
        property.s(0)
        // The action carries this segment's index.
        property.i(SegmentedControlSelectAction(onInvoke, prefix))
        property.d(SemanticsProperties.b, if (suffix) "Selected" else "Not selected")
    }
}

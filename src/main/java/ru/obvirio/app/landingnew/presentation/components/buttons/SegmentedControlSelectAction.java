/*
 * Selects one segment: at click time it reads the current callback from the state's onSelect
 * holder, calls it with the stored index and returns true.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SegmentedControlSelectAction implements Function0 {
    public final SegmentedControlState state;
    public final int index;

    public SegmentedControlSelectAction(SegmentedControlState state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Function1 onSelect;
        onSelect = (Function1) state.onSelect.getValue();
        onSelect.invoke(Integer.valueOf(index));
        // True is returned whatever the callback does.
        return Boolean.TRUE;
    }
}

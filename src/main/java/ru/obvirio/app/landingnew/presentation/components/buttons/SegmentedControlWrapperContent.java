/*
 * Redraws one of two parts of a segmented control from a shared state: mode 0 calls
 * SegmentedControlContainer, and every other mode calls SegmentedControlIndicator. One class
 * covers both parts, so callers pick the part through the mode they pass.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedControlWrapperContent implements Function2 {
    /**
     * 0 selects the container; any other value selects the indicator.
     */
    public final int mode;
    public final int changedFlags;
    public final SegmentedControlState state;

    public SegmentedControlWrapperContent(SegmentedControlState state, int changedFlags, int mode) {
        this.mode = mode;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int i = this.mode;
        SegmentedControlState state = this.state;
        int changedFlags = this.changedFlags;
        switch (i) {
            case 0:
                // Both branches derive their flags the same way, from the captured value with bit
                // 0 set; the invoke argument does not affect them.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SegmentedControlKt.SegmentedControlContainer(state, composer, changedFlags2);
                return unit;
            default:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SegmentedControlKt.SegmentedControlIndicator(state, composer, changedFlags3);
                return unit;
        }
    }
}

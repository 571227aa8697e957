/*
 * Captures a segmented control state and its item list, and redraws them through SegmentItems with
 * the Composer passed to invoke, reusing the captured change flags.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedControlItemsContent implements Function2 {
    public final SegmentedControlState state;
    /**
     * A raw ArrayList: the element type is not checked here, and the same list instance is passed
     * on.
     */
    public final ArrayList items;
    public final int flags;

    public SegmentedControlItemsContent(SegmentedControlState state, ArrayList items, int flags) {
        ComposableLambdaImpl segmentLabel = ComposableSingletons$ButtonsKt.segmentLabel;
        this.state = state;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the captured flags, with bit 0 set, are forwarded; the second argument to invoke is
        // read and then dropped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComposableLambdaImpl segmentLabel = ComposableSingletons$ButtonsKt.segmentLabel;
        SegmentedControlKt.SegmentItems(state, items, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the text, style, both colours and selection flag of one segment label, and renders it
 * again through SegmentText with the supplied Composer.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedControlTextContent implements Function2 {
    public final String text;
    public final TextStyle style;
    /**
     * Both colours are packed Compose colour longs and are passed on together with selected.
     */
    public final long activeColor;
    public final long inactiveColor;
    public final boolean selected;
    public final int flags;

    public SegmentedControlTextContent(String text, TextStyle style, long activeColor, long inactiveColor, boolean selected, int flags) {
        this.text = text;
        this.style = style;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Change flags come from the captured field with the lowest bit set, not from the invoke
        // argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SegmentedControlKt.SegmentText(text, style, activeColor, inactiveColor, selected, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

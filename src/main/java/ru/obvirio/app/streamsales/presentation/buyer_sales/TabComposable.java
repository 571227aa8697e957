package ru.obvirio.app.streamsales.presentation.buyer_sales;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for TabKt.Tab. Unlike TabRowComposable, it carries a content lambda instead of
 * text and icon.
 */
public final class TabComposable implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final long selectedColor;
    public final long unselectedColor;
    public final ComposableLambdaImpl content;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // Bit 0 is ORed into the saved flags before updateChangedFlags.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl composableLambdaImpl = this.content;
        TabKt.Tab(this.selected, this.onClick, this.modifier, this.enabled, this.interactionSource, this.selectedColor, this.unselectedColor, composableLambdaImpl, (Composer) composer, i2);
        return Unit.INSTANCE;
    }

    /**
     * Positional mapping: z is selected, z2 is enabled, j and j2 are the selected and unselected
     * colors, and i is changed. Keep this aligned with the Tab argument order.
     */
    public TabComposable(boolean z, Function0 function0, Modifier modifier, boolean z2, MutableInteractionSource mutableInteractionSource, long j, long j2, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.selected = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z2;
        this.interactionSource = mutableInteractionSource;
        this.selectedColor = j;
        this.unselectedColor = j2;
        this.content = composableLambdaImpl;
        this.changed = i;
    }
}

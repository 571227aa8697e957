package ru.obvirio.app.streamsales.presentation.buyer_sales;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for TabKt.TextTab. It stores every argument so Compose can re-run the tab with
 * identical inputs.
 */
public final class TabRowComposable implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 text;
    public final Function2 icon;
    public final MutableInteractionSource interactionSource;
    public final long selectedColor;
    public final long unselectedColor;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // Bit 0 is ORed into the saved flags before updateChangedFlags, as in the other restart
        // lambdas here.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long j = this.selectedColor;
        long j2 = this.unselectedColor;
        TabKt.TextTab(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.interactionSource, j, j2, (Composer) composer, i2);
        return Unit.INSTANCE;
    }

    /**
     * Positional mapping: z is selected, z2 is enabled, function2 is text, function22 is icon, j
     * and j2 are the selected and unselected colors, and i is changed.
     */
    public TabRowComposable(boolean z, Function0 function0, Modifier modifier, boolean z2, Function2 function2, Function2 function22, MutableInteractionSource mutableInteractionSource, long j, long j2, int i) {
        this.selected = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z2;
        this.text = function2;
        this.icon = function22;
        this.interactionSource = mutableInteractionSource;
        this.selectedColor = j;
        this.unselectedColor = j2;
        this.changed = i;
    }
}

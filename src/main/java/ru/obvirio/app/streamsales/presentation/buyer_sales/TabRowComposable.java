/*
 * Compose calls this Function2 with a Composer to re-run TabKt.TextTab using stored selection
 * state, click handler, modifier, enabled flag, text and icon content, interaction source and two
 * colours. invoke passes them in constructor order and adds only the composer and the recomputed
 * changed flags.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabRowComposable implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * text and icon are plain Function2 values, unlike the ComposableLambdaImpl content used by
     * TabComposable.
     */
    public final Function2 text;
    public final Function2 icon;
    public final MutableInteractionSource interactionSource;
    public final long selectedColor;
    public final long unselectedColor;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // changed 8 becomes 9 after OR-ing 1 and then passes through updateChangedFlags; the
        // Integer cast above only checks the argument type.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The colours are copied to locals and forwarded unchanged as long values.
        long selectedColor = this.selectedColor;
        long unselectedColor = this.unselectedColor;
        TabKt.TextTab(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.icon, this.interactionSource, selectedColor, unselectedColor, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }

    /**
     * The parameters follow the TextTab argument order.
     */
    public TabRowComposable(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, Function2 icon, MutableInteractionSource interactionSource, long selectedColor, long unselectedColor, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.icon = icon;
        this.interactionSource = interactionSource;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.changed = changed;
    }
}

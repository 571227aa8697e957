/*
 * Compose calls this Function2 with a Composer to re-run TabKt.Tab using a tab's selection state,
 * click handler, modifier, enabled flag, interaction source, two colours and content, all captured
 * at construction. invoke forwards each field in the same order as the constructor, adding only
 * the composer and the recomputed changed flags.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabComposable implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    /**
     * Both colours are kept as raw long values and handed to Tab unchanged.
     */
    public final long selectedColor;
    public final long unselectedColor;
    /**
     * Typed as ComposableLambdaImpl, matching the content parameter that Tab receives.
     */
    public final ComposableLambdaImpl content;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // The Integer cast just before only checks the argument type. With changed 0, OR-ing 1
        // yields 1, which is the value given to updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl composableLambdaImpl = this.content;
        TabKt.Tab(this.selected, this.onClick, this.modifier, this.enabled, this.interactionSource, this.selectedColor, this.unselectedColor, composableLambdaImpl, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }

    /**
     * The parameters follow the Tab argument order; keep them aligned.
     */
    public TabComposable(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, long selectedColor, long unselectedColor, ComposableLambdaImpl content, int changed) {
        // The fields are final, so every re-run of invoke uses exactly these values.
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.content = content;
        this.changed = changed;
    }
}

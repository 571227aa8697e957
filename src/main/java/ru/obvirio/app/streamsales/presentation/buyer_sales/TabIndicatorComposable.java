/*
 * Compose calls this Function2 with a Composer to re-run TabKt.TabColorTransition, passing in that
 * order two stored colours, an active flag and content.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabIndicatorComposable implements Function2 {
    /**
     * activeColor goes first and inactiveColor second to TabColorTransition; swapping them would
     * swap the colours it receives.
     */
    public final long activeColor;
    public final long inactiveColor;
    public final boolean active;
    public final ComposableLambdaImpl content;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // changed 2 becomes 3 after OR-ing 1, and updateChangedFlags then produces the flags
        // passed on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl composableLambdaImpl = this.content;
        TabKt.TabColorTransition(this.activeColor, this.inactiveColor, this.active, composableLambdaImpl, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }

    /**
     * changed holds the changed flags.
     */
    public TabIndicatorComposable(long activeColor, long inactiveColor, boolean active, ComposableLambdaImpl content, int changed) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.active = active;
        this.content = content;
        this.changed = changed;
    }
}

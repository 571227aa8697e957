package ru.obvirio.app.streamsales.presentation.buyer_sales;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for TabKt.TabColorTransition. It replays both colors, the active flag and the
 * content.
 */
public final class TabIndicatorComposable implements Function2 {
    public final long activeColor;
    public final long inactiveColor;
    public final boolean active;
    public final ComposableLambdaImpl content;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl composableLambdaImpl = this.content;
        TabKt.TabColorTransition(this.activeColor, this.inactiveColor, this.active, composableLambdaImpl, (Composer) composer, i2);
        return Unit.INSTANCE;
    }

    /**
     * j is the active color, j2 the inactive color, z the active flag and i the changed flags.
     */
    public TabIndicatorComposable(long j, long j2, boolean z, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.activeColor = j;
        this.inactiveColor = j2;
        this.active = z;
        this.content = composableLambdaImpl;
        this.changed = i;
    }
}

/*
 * Restart callback that re-runs PlayStreamScreenKt.PlayStreamContent with the values captured when
 * it was built: the dismiss and seek callbacks, the progress float, the visibility flag and the
 * visible time.
 */
package ru.obvirio.app.streamsales.presentation.play_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayStreamContentLambda implements Function2<Composer, Integer, Unit> {
    public final Function0 $onDismiss;
    public final Function1 $onSeek;
    public final float $this_PlayStreamProgress;
    public final boolean $visible;
    public final long $visibleTime;
    public final int $$dirty;

    public PlayStreamContentLambda(final Function0 $onDismiss, final Function1 $onSeek, final float $this_PlayStreamProgress, final boolean $visible, final long $visibleTime, final int $$dirty) {
        this.$onDismiss = $onDismiss;
        this.$onSeek = $onSeek;
        this.$this_PlayStreamProgress = $this_PlayStreamProgress;
        this.$visible = $visible;
        this.$visibleTime = $visibleTime;
        this.$$dirty = $$dirty;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // In Compose's changed-flags convention, bit 0 forces the composable to run instead of
        // skipping. That is why $$dirty is ORed with 1 before updateChangedFlags; for $$dirty = 0
        // the value passed in is 1.
        PlayStreamScreenKt.PlayStreamContent(this.$onDismiss, this.$onSeek, this.$this_PlayStreamProgress, this.$visible, this.$visibleTime, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
        return Unit.INSTANCE;
    }
}

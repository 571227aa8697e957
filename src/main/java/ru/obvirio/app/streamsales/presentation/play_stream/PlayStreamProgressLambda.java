/*
 * Restart callback that calls PlayStreamScreenKt.PlayStreamProgress again with the stored
 * progress, visible time and flags.
 */
package ru.obvirio.app.streamsales.presentation.play_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayStreamProgressLambda implements Function2<Composer, Integer, Unit> {
    public final float $this_PlayStreamProgress;
    public final long $visibleTime;
    public final int $visibleTime$inlined;

    /**
     * The int $i is stored in $visibleTime$inlined. It is the value given bit 0 and passed as
     * flags, second in the call, ahead of $visibleTime, with the Composer last.
     */
    public PlayStreamProgressLambda(final int $i, final long $visibleTime, final float $this_PlayStreamProgress) {
        this.$this_PlayStreamProgress = $this_PlayStreamProgress;
        this.$visibleTime = $visibleTime;
        this.$visibleTime$inlined = $i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        PlayStreamScreenKt.PlayStreamProgress(this.$this_PlayStreamProgress, RecomposeScopeImplKt.updateChangedFlags(this.$visibleTime$inlined | 1), this.$visibleTime, composer);
        return Unit.INSTANCE;
    }
}

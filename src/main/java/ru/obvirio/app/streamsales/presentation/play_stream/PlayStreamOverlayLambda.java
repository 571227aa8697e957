/*
 * Restart callback that re-runs PlayStreamScreenKt.PlayStreamOverlay with the Composer passed to
 * invoke. It also passes the stored StreamUser, its index, the bought flag, the buy and select
 * callbacks and the duration.
 */
package ru.obvirio.app.streamsales.presentation.play_stream;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.streamsales.domain.entities.StreamUser;

public final class PlayStreamOverlayLambda implements Function2<Composer, Integer, Unit> {
    public final StreamUser $user;
    public final int $index;
    public final boolean $bought$inlined;
    public final Function0 $onBuy;
    public final long $duration;
    public final Function1 $onSelect;
    /**
     * $$changed and $$dirty fill the two flag slots: the first is rewritten, and the second is
     * passed unchanged after the Composer.
     */
    public final int $$changed;
    public final int $$dirty;

    public PlayStreamOverlayLambda(final StreamUser $user, final int $index, final boolean $bought$inlined, final Function0 $onBuy, final long $duration, final Function1 $onSelect, final int $$changed, final int $$dirty) {
        this.$user = $user;
        this.$index = $index;
        this.$bought$inlined = $bought$inlined;
        this.$onBuy = $onBuy;
        this.$duration = $duration;
        this.$onSelect = $onSelect;
        this.$$changed = $$changed;
        this.$$dirty = $$dirty;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        int changed = this.$$changed;
        Function1 onSelect = this.$onSelect;
        // $$changed gains bit 0 before updateChangedFlags, while $$dirty is forwarded as is. With
        // $$changed = 2 and $$dirty = 8, the call receives updateChangedFlags(3) and 8.
        PlayStreamScreenKt.PlayStreamOverlay(this.$user, this.$index, this.$bought$inlined, this.$onBuy, this.$duration, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$$dirty);
        return Unit.INSTANCE;
    }
}

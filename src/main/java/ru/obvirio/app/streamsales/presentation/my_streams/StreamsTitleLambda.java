/*
 * Restart callback that calls MyStreamsScreenKt.StreamsTitle again, passing title, subtitle, both
 * dirty ints, modifier and the Composer in that order.
 */
package ru.obvirio.app.streamsales.presentation.my_streams;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreamsTitleLambda implements Function2<Composer, Integer, Unit> {
    public final String $title;
    public final String $subtitle;
    public final int $$dirty;
    public final int $$dirty1;
    public final Modifier $modifier;
    public final int $$default;

    public StreamsTitleLambda(final String $title, final String $subtitle, final int $$dirty, final int $$dirty1, final Modifier $modifier, final int $$default) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$$dirty = $$dirty;
        this.$$dirty1 = $$dirty1;
        this.$modifier = $modifier;
        this.$$default = $$default;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // $$default, ORed with 1 and passed through updateChangedFlags, becomes the last argument.
        // For $$default = 6 the value before the update is 7; for 7 it stays 7, since bit 0 is
        // already set.
        MyStreamsScreenKt.StreamsTitle(this.$title, this.$subtitle, this.$$dirty, this.$$dirty1, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
        return Unit.INSTANCE;
    }
}

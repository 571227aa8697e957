/*
 * Restart callback that calls MyStreamsScreenKt.StreamsLabel again with the five stored values and
 * the Composer it is handed.
 */
package ru.obvirio.app.streamsales.presentation.my_streams;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreamsLabelLambda implements Function2<Composer, Integer, Unit> {
    public final int $$dirty;
    public final Modifier $modifier;
    public final String $text;
    public final int $$dirty1;
    public final int $$default;

    public StreamsLabelLambda(final int $$dirty, final Modifier $modifier, final String $text, final int $$dirty1, final int $$default) {
        this.$$dirty = $$dirty;
        this.$modifier = $modifier;
        this.$text = $text;
        this.$$dirty1 = $$dirty1;
        this.$$default = $$default;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // $$dirty and $$dirty1 go in as ordinary arguments around $modifier and $text. $$default
        // is the value given bit 0 and converted with updateChangedFlags as the final flags
        // argument; for $$default = 2 the value before the update is 3.
        MyStreamsScreenKt.StreamsLabel(this.$$dirty, this.$modifier, this.$text, this.$$dirty1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
        return Unit.INSTANCE;
    }
}

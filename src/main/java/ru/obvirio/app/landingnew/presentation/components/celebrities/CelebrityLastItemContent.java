package ru.obvirio.app.landingnew.presentation.components.celebrities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs CelebrityAvatar with the captured title, modifier, alignment and weight.
 */
public final class CelebrityLastItemContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final BiasAlignment alignment;
    public final float weight;
    public final int flags;

    public CelebrityLastItemContent(String title, Modifier modifier, BiasAlignment alignment, float weight, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.alignment = alignment;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming int is discarded. The stored flags with bit 0 set are what the runtime
        // updates and passes on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CelebrityLastItemKt.CelebrityAvatar(this.title, this.modifier, this.alignment, this.weight, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

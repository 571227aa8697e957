/*
 * Captures a box scope together with the arguments of CelebrityAvatar so the avatar can be drawn
 * in that scope with a later Composer; invoke only forwards the fields.
 */
package ru.obvirio.app.landingnew.presentation.components.celebrities;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs CelebrityAvatar in the captured box scope with the captured title, modifier, alignment
 * and weight.
 */
public final class CelebrityLastItemContent implements Function2 {
    public final BoxScope scope;
    public final String title;
    public final Modifier modifier;
    public final BiasAlignment alignment;
    /**
     * Passed on unchanged as a float; no range is checked here.
     */
    public final float weight;
    /**
     * Change flags recorded with the captured arguments and reused on every invoke.
     */
    public final int flags;

    public CelebrityLastItemContent(BoxScope scope, String title, Modifier modifier, BiasAlignment alignment, float weight, int flags) {
        this.scope = scope;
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
        // The lowest bit is set on the captured flags, which updateChangedFlags then normalizes;
        // the flags passed to invoke are not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The modifier is passed as captured, so no default applies (mask 0).
        CelebrityLastItemKtKt.CelebrityAvatar(this.scope, this.title, this.modifier, this.alignment, this.weight, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}

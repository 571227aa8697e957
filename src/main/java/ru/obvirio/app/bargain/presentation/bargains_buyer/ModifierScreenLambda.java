/*
 * Calls again a composable whose only input is a Modifier: the bargain buyer header, the
 * product-selection header or content, or the my-streams header, chosen by kind. The constructor
 * takes kind from the caller, so each call site must use the intended value: 0, 1, 2, or anything
 * else. Every branch rejects a null or non-Integer second argument without using its value. Each
 * passes changed, with its lowest bit set, through updateChangedFlags.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.streamsales.presentation.create_stream.SelectProductsScreenKt;
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsScreenKt;

public final class ModifierScreenLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int kind;
    public final int changed;
    public final Modifier modifier;

    public ModifierScreenLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BargainBuyerFragmentKt.BuyerHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SelectProductsScreenKt.SelectProductsHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SelectProductsScreenKt.SelectProductsContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here, so an unexpected kind renders the
            // my-streams header instead of throwing.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MyStreamsScreenKt.MyStreamsHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

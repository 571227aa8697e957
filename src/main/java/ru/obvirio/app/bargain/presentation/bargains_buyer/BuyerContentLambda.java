/*
 * Calls BuyerContent again with the text, modifier, color, click handler and flag values captured
 * at construction, using the Composer passed as invoke's first argument.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BuyerContentLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public BuyerContentLambda(String text, Modifier modifier, long color, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike most of the other lambda classes here, this one never reads or checks the second
        // argument, so null is accepted there. The mask becomes updateChangedFlags(changed | 1),
        // so 4 turns into updateChangedFlags(5).
        BargainBuyerFragmentKt.BuyerContent(this.text, this.modifier, this.color, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

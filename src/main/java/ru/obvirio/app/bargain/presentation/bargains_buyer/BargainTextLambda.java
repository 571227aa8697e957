/*
 * Holds every argument of one BargainText call. When invoked with a Composer and a boxed Integer,
 * it calls BargainText again with those stored values. The Integer is only checked for null and
 * type, and its value is unused. The stored changed mask gets its lowest bit set before
 * updateChangedFlags, while defaults is passed unchanged.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BargainTextLambda implements Function2 {
    public final int changed;
    /**
     * labelColor is kept as a Color object, while valueColor and extraColor are raw longs; invoke
     * passes each one in the form it was stored.
     */
    public final Color labelColor;
    public final String value;
    public final long valueColor;
    public final String extra;
    public final long extraColor;
    public final int defaults;
    public final String label;

    public BargainTextLambda(String label, Color labelColor, String value, long valueColor, String extra, long extraColor, int changed, int defaults) {
        this.label = label;
        this.labelColor = labelColor;
        this.value = value;
        this.valueColor = valueColor;
        this.extra = extra;
        this.extraColor = extraColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        BargainBuyerFragmentKt.BargainText(this.label, this.labelColor, this.value, this.valueColor, this.extra, this.extraColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

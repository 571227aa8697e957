/*
 * Stores the arguments of one of two composable calls and replays it with the Composer given to
 * invoke. Variant 0 calls PriceInput, and any other value calls CelebrityLastItem. The untyped
 * fields are cast differently per variant, so the caller must fill them to match the chosen call.
 */
package ru.obvirio.app.bargain.presentation.bargains_seller;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.address.domain.entities.Currency;
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebrityAdditionalData;
import ru.obvirio.app.landingnew.presentation.components.celebrities.CelebrityLastItemKt;

public final class SellerContentWrapper implements Function2 {

    // selects which composable invoke calls
    public final int variant;
    /**
     * For variant 0, primary and secondary are Function0 callbacks, value is an Integer and extra
     * is a Currency. Otherwise, primary is CelebrityAdditionalData, secondary a Modifier, value a
     * Function1 and extra a MutableInteractionSource. A mismatch throws ClassCastException in
     * invoke.
     */
    public final Object primary;
    public final Function1 callback;
    public final Object secondary;
    public final String text;
    public final Object value;
    public final Object extra;
    public final int changed;

    public SellerContentWrapper(Object primary, Function1 function1, Object secondary, String text, Object value, Object extra, int changed, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.callback = function1;
        this.secondary = secondary;
        this.text = text;
        this.value = value;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // The stored mask gets its lowest bit set before updateChangedFlags, so a stored 8
                // is passed as 9.
                BargainSellerFragmentKt.PriceInput((Function0) this.primary, this.callback, (Function0) this.secondary, this.text, (Integer) this.value, (Currency) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                CelebrityLastItemKt.CelebrityLastItem((CelebrityAdditionalData) this.primary, this.callback, (Modifier) this.secondary, this.text, (Function1) this.value, (MutableInteractionSource) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

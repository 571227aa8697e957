/*
 * Calls one of three input-field composables again, chosen by kind: the bargain offer field, the
 * bargain price field, or the common info field of the stream form. Each constructor fixes its own
 * kind and stores the same inputs in shared fields: text, a value-change callback, a click
 * callback and two ints. The extra field holds a Currency for kinds 0 and 1 and a hint String for
 * kind 2. Which of the two ints gets the lowest bit set differs by branch, so they must not be
 * swapped when a call site changes.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.address.domain.entities.Currency;
import ru.obvirio.app.streamsales.presentation.create_stream.CommonInfoScreenKt;

public final class CurrencyLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int kind;
    /**
     * Cast to Currency in kinds 0 and 1 and to String in the default branch; each constructor
     * stores the matching type for the kind it sets.
     */
    public final Object extra;
    public final String text;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final int number;
    public final int flags;

    public CurrencyLambda(String text, Function1 onValueChange, String hint, Function0 onClick, int number, int flags) {
        this.kind = 2;
        this.text = text;
        this.onValueChange = onValueChange;
        this.extra = hint;
        this.onClick = onClick;
        this.number = number;
        this.flags = flags;
    }

    public CurrencyLambda(Function0 onClick, Function1 onValueChange, int number, String text, Currency currency, int flags) {
        this.kind = 0;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.number = number;
        this.text = text;
        this.extra = currency;
        this.flags = flags;
    }

    public CurrencyLambda(Function1 onValueChange, String text, Currency currency, Function0 onClick, int number, int flags) {
        this.kind = 1;
        this.onValueChange = onValueChange;
        this.text = text;
        this.extra = currency;
        this.onClick = onClick;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here number is passed raw, and flags has its lowest bit set before
                // updateChangedFlags. BargainOfferField takes its ints ahead of the Composer and
                // the field values.
                BargainBuyerFragmentKt.BargainOfferField(this.number, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.text, this.onClick, this.onValueChange, (Currency) this.extra);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The roles flip: number is the changed mask and flags is passed raw. For example,
                // number 2 and flags 0 give updateChangedFlags(3) and 0.
                BargainBuyerFragmentKt.BargainPriceField(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags, composer, this.text, this.onClick, this.onValueChange, (Currency) this.extra);
                return Unit.INSTANCE;
            }
            // Covers kind 2 and any other value; extra must then be a String, or the cast throws.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                CommonInfoScreenKt.CommonInfoField(this.text, this.onValueChange, (String) this.extra, this.onClick, this.number, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

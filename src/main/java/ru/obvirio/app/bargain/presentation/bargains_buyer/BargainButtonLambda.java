/*
 * Calls one of five composables again, chosen by kind, using arguments captured when the object
 * was built; invoke takes the Composer as its first argument and a boxed Integer as its second.
 * The typed constructors fix kind at 1, 2 or 4 and put each argument in the slot its branch reads.
 * Only the six-argument constructor can reach kinds 0 and 3, and there the caller must choose the
 * slot types. The two int fields swap roles by kind: one gets its lowest bit set and goes through
 * updateChangedFlags, the other is passed on unchanged.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.address.domain.entities.Currency;
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragmentKt;
import ru.obvirio.app.landingnew.presentation.components.LandingNewScreenKt;
import ru.obvirio.app.landingnew.presentation.landing.LandingNewViewModel;

public final class BargainButtonLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int kind;
    /**
     * For kinds 0, 3 and the default branch this is the changed mask that gets bit 1 set. For
     * kinds 1 and 2 it is passed raw as the dialog's or the button's own int argument.
     */
    public final int number;
    /**
     * Mirror of number: passed raw for kinds 0, 3 and the default branch, and treated as the
     * changed mask for kinds 1 and 2.
     */
    public final int flags;
    public final Object second;
    public final Object first;
    public final Object third;

    public BargainButtonLambda(int number, int flags, Modifier modifier, String text, Function0 onClick) {
        this.kind = 2;
        this.first = text;
        this.third = onClick;
        this.number = number;
        this.second = modifier;
        this.flags = flags;
    }

    public BargainButtonLambda(String text, Function0 onConfirm, Function0 onDismiss, int number, int flags) {
        this.kind = 1;
        this.first = text;
        this.third = onConfirm;
        this.second = onDismiss;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Accepts any kind, so the slot types must match what that kind's branch casts to. For
     * example, kind 3 needs an Integer, a Currency and a Modifier in first, second and third, or
     * invoke throws ClassCastException.
     */
    public BargainButtonLambda(Object first, Object second, Object third, int number, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
        this.flags = flags;
    }

    public BargainButtonLambda(LandingNewViewModel viewModel, LazyListState listState, String text, int number, int flags) {
        this.kind = 4;
        this.second = viewModel;
        this.third = listState;
        this.first = text;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch makes sure p2 is a non-null Integer: null throws from getClass or intValue,
        // and another type fails the cast. Its value is otherwise ignored. The mask has its lowest
        // bit set before updateChangedFlags, so a stored 6 is passed as updateChangedFlags(7).
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BargainBuyerFragmentKt.BargainInfoButton((String) this.first, (String) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The constructor stores onConfirm in third and onDismiss in second, so passing
                // third and then second keeps the confirm and dismiss order.
                BargainBuyerFragmentKt.BargainDialog((String) this.first, (Function0) this.third, (Function0) this.second, this.number, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BargainBuyerFragmentKt.BargainButton((String) this.first, (Function0) this.third, this.number, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BargainSellerFragmentKt.SellerPrice((Integer) this.first, (Currency) this.second, (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
            }
            // Handles kind 4 and any other value not matched above.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                LandingNewScreenKt.LandingNewScreen((LandingNewViewModel) this.second, (LazyListState) this.third, (String) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}

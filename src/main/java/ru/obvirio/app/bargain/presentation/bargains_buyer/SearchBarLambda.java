/*
 * Calls again one of five top-bar composables: buyer, seller, counterpart, landing search or buyer
 * streams. Every branch passes the same arguments in one order: the changed mask, the Composer,
 * the modifier, the text and onClick. The three fixed-kind constructors, for kinds 0, 1 and 3,
 * differ only in parameter order. The five-argument constructor takes kind from the caller and is
 * the only way to reach kind 2 or the default branch.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragmentKt;
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewScreenKt;
import ru.obvirio.app.landingnew.presentation.components.top_bar.SearchKt;
import ru.obvirio.app.streamsales.presentation.buyer_sales.BuyerStreamsScreenKt;

public final class SearchBarLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int kind;
    public final Function0 onClick;
    public final int changed;
    public final Modifier modifier;
    public final String text;

    /**
     * The overloads differ only in parameter order, so reordering the arguments at a call site can
     * select a different constructor and therefore a different kind.
     */
    public SearchBarLambda(String text, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 0;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    public SearchBarLambda(Function0 onClick, String text, Modifier modifier, int changed) {
        this.kind = 1;
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    public SearchBarLambda(int changed, int kind, Modifier modifier, String text, Function0 onClick) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BargainBuyerFragmentKt.BuyerTopBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BargainSellerFragmentKt.SellerTopBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                CounterpartNewScreenKt.CounterpartTopBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            // Unlike the other branches, this one does not check the second argument, so a null
            // there is accepted.
            case 3:
                SearchKt.Search(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) p1, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;
            // Reached for kind 4 and for any other value outside 0 to 3.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BuyerStreamsScreenKt.BuyerStreamsTopBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 3, so invoke calls the landing Search composable.
     */
    public SearchBarLambda(Function0 onClick, Modifier modifier, String text, int changed) {
        this.kind = 3;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }
}

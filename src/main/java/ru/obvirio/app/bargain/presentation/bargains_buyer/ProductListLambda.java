/*
 * Calls a product list composable again, for the buyer screen (kind 0) or the seller screen (any
 * other kind), with the stored products, click callback and modifier. The list is held as a raw
 * List and passed on by reference, with no copy made here. Each branch checks that the second
 * argument is a non-null Integer and then passes updateChangedFlags(changed | 1).
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragmentKt;

public final class ProductListLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int kind;
    public final Function1 onProductClick;
    public final int changed;
    public final List products;
    public final Modifier modifier;

    /**
     * kind comes from the caller. With changed 8, for example, either list receives
     * updateChangedFlags(9).
     */
    public ProductListLambda(List products, Function1 onProductClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.products = products;
        this.onProductClick = onProductClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BargainBuyerFragmentKt.BuyerProductList(this.products, this.onProductClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BargainSellerFragmentKt.SellerProductList(this.products, this.onProductClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

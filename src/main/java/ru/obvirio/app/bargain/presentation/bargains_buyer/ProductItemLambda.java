/*
 * Calls a single product row again, for the buyer list (kind 0) or the seller list (any other
 * kind), passing the stored product and click callback as they are. Both branches unbox the second
 * argument only so that null or a non-Integer fails. Both set the lowest bit of changed before
 * updateChangedFlags.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.bargain.domain.entities.BargainProduct;
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragmentKt;

public final class ProductItemLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int kind;
    public final Function1 onProductClick;
    public final int changed;
    /**
     * Handed as is to whichever row composable runs; this class never reads it.
     */
    public final BargainProduct product;

    public ProductItemLambda(BargainProduct product, Function1 onProductClick, int changed, int kind) {
        this.kind = kind;
        this.product = product;
        this.onProductClick = onProductClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BargainBuyerFragmentKt.BuyerProductItem(this.product, this.onProductClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BargainSellerFragmentKt.SellerProductItem(this.product, this.onProductClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

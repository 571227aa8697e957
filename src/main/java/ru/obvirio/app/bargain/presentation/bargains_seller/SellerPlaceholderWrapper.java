/*
 * Replays SellerPlaceholder with its three stored int arguments and the Composer passed to invoke.
 */
package ru.obvirio.app.bargain.presentation.bargains_seller;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SellerPlaceholderWrapper implements Function2 {

    /**
     * first, second and third are passed to SellerPlaceholder in the same order they were given to
     * the constructor.
     */
    public final int first;
    public final int second;
    public final int third;
    public final int changed;

    public SellerPlaceholderWrapper(int first, int second, int third, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The changed mask is ORed with 1 before updateChangedFlags, so 0 becomes 1 while an odd
        // value is unchanged.
        BargainSellerFragmentKt.SellerPlaceholder(this.first, this.second, this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

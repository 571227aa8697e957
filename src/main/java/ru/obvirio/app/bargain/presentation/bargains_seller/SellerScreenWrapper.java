/*
 * Keeps three no-argument callbacks and replays a three-callback composable with the Composer
 * given to invoke. Variant 0 calls ActionButtons, and any other value calls StreamControls. The
 * callbacks are passed in the order they were given, so swapping constructor arguments swaps which
 * action each control runs.
 */
package ru.obvirio.app.bargain.presentation.bargains_seller;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.streamsales.presentation.show_stream.ShowStreamScreenKt;

public final class SellerScreenWrapper implements Function2 {

    // selects which composable invoke calls
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * ORed with 1 in invoke before updateChangedFlags, so a stored 6 is passed as 7.
     */
    public final int changed;

    /**
     * None of the callbacks is called here; they run only when the rendered composable invokes
     * them.
     */
    public SellerScreenWrapper(Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                BargainSellerFragmentKt.ActionButtons(this.firstAction, this.secondAction, this.thirdAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                ShowStreamScreenKt.StreamControls(this.firstAction, this.secondAction, this.thirdAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

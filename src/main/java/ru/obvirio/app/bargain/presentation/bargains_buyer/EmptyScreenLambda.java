/*
 * Calls again either the buyer's empty-state composable (kind 0) or the shared EmptyScreen (any
 * other kind). Both receive the stored action callback and the Composer from invoke's first
 * argument.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.core.ui.widget.EmptyScreenKt;

public final class EmptyScreenLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int kind;
    public final Function0 onAction;
    public final int changed;

    public EmptyScreenLambda(int changed, int kind, Function0 onAction) {
        this.kind = kind;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is never read or checked here. The mask always has its lowest bit
        // set first, so a stored 0 is passed as updateChangedFlags(1).
        switch (this.kind) {
            case 0:
                BargainBuyerFragmentKt.BuyerEmptyContent(this.onAction, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                EmptyScreenKt.EmptyScreen(this.onAction, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Calls again either the bargain timer (kind 0) or the shared TimedVisibility wrapper (any other
 * kind), using a stored time value and a function. Two fields change type by branch.
 * textOrModifier is a String for the timer and a Modifier for TimedVisibility. function is a
 * Function0 for the timer and a ComposableLambdaImpl for TimedVisibility. The caller's kind must
 * match what it stored, or the casts throw ClassCastException.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.core.ui.TimedVisibilityKt;

public final class TimedVisibilityLambda implements Function2 {
    // Selects which composable this shared lambda class restarts.
    public final int kind;
    public final Function function;
    public final int changed;
    public final Object textOrModifier;
    /**
     * Passed unchanged as a long to both composables; this class never reads or converts it.
     */
    public final long time;

    public TimedVisibilityLambda(Object textOrModifier, long time, Function function, int changed, int kind) {
        this.kind = kind;
        this.textOrModifier = textOrModifier;
        this.time = time;
        this.function = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BargainBuyerFragmentKt.BargainTimer((String) this.textOrModifier, this.time, (Function0) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TimedVisibilityKt.TimedVisibility((Modifier) this.textOrModifier, this.time, (ComposableLambdaImpl) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

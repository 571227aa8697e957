/*
 * Holds the arguments of one composable call so that it can be rerun with the Composer passed as
 * the first argument of invoke. Variant 0 redraws BargainItem for a bargain, and variant 1 redraws
 * DateTimeScreen. Each constructor sets variant itself and fills the shared untyped fields in its
 * own layout. The casts in invoke therefore succeed only for the layout that the matching
 * constructor wrote.
 */
package ru.obvirio.app.bargain.presentation.bargains_list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.bargain.domain.entities.BargainLite;
import ru.obvirio.app.streamsales.presentation.create_stream.DateTimeScreenKt;

public final class BargainsListContentWrapper implements Function2 {

    // selects which composable invoke calls
    public final int variant;
    public final Function1 firstAction;
    public final Object target;
    public final Object value;
    public final Function1 secondAction;
    public final Object payload;
    public final boolean flag;
    /**
     * Changed mask of the call being replayed; invoke ORs in 1 before passing it through
     * updateChangedFlags, so a stored 4 is sent as 5 before normalization.
     */
    public final int changed;

    /**
     * Layout for variant 0: target is the bargain, value is the no-argument callback, and payload
     * is the third Function1.
     */
    public BargainsListContentWrapper(BargainLite bargainLite, Function0 function0, Function1 function1, Function1 secondFunction, Function1 thirdFunction, boolean flag, int changed) {
        this.variant = 0;
        this.target = bargainLite;
        this.value = function0;
        this.firstAction = function1;
        this.secondAction = secondFunction;
        this.payload = thirdFunction;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                BargainsListFragmentKt.BargainItem((BargainLite) this.target, (Function0) this.value, this.firstAction, this.secondAction, (Function1) this.payload, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                DateTimeScreenKt.DateTimeScreen(this.flag, this.firstAction, (Modifier) this.target, (Long) this.value, (Pair) this.payload, this.secondAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Layout for variant 1: target is the Modifier, value is the Long and payload is the Pair, and
     * each is cast back in the same order in invoke.
     */
    public BargainsListContentWrapper(boolean flag, Function1 function1, Modifier modifier, Long value, Pair pair, Function1 secondFunction, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.firstAction = function1;
        this.target = modifier;
        this.value = value;
        this.payload = pair;
        this.secondAction = secondFunction;
        this.changed = changed;
    }
}

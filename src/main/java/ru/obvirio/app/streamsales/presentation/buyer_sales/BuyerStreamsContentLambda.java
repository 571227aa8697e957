/*
 * Compose calls this Function2 with a Composer to re-run one of three composables using the two
 * arguments captured at construction. The kind field picks the target: 0 runs TabsContent with a
 * PagerState and a view model, 1 runs BuyerStreamsScreen with a view model and a Function0, and
 * any other value runs TabLayout. Each branch derives its changed flags the same way before the
 * call and returns Unit.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.accompanist.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BuyerStreamsContentLambda implements Function2 {
    // Selects which composable is restarted by this lambda.
    public final int kind;
    /**
     * Both captured arguments are stored as Object so each branch can cast them to what its target
     * needs; if they don't match kind, invoke fails with a ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int changed;

    /**
     * Note the order: changed comes first, then kind, then the two captured arguments.
     */
    public BuyerStreamsContentLambda(int changed, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.kind) {
            case 0:
                ((Integer) i).intValue();
                // The Integer cast just above only checks the argument type and discards the
                // value. OR-ing 1 turns changed 6 into 7 before updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BuyerStreamsScreenKt.TabsContent((PagerState) this.firstArg, (BuyerStreamsViewModel) this.secondArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) i).intValue();
                BuyerStreamsViewModel buyerStreamsViewModel = (BuyerStreamsViewModel) this.secondArg;
                Function0 function0 = (Function0) this.firstArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BuyerStreamsScreenKt.BuyerStreamsScreen(buyerStreamsViewModel, function0, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) i).intValue();
                TabKt.TabLayout((ComposableLambdaImpl) this.firstArg, (Function2) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 1 case directly, putting the view model in secondArg and the action in
     * firstArg to match the casts in case 1.
     */
    public BuyerStreamsContentLambda(BuyerStreamsViewModel buyerStreamsViewModel, Function0 action, int changed) {
        this.kind = 1;
        this.secondArg = buyerStreamsViewModel;
        this.firstArg = action;
        this.changed = changed;
    }
}

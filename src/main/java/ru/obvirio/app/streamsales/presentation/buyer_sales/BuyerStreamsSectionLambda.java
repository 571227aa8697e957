/*
 * Compose calls this Function2 with a Composer to re-run a tabs composable with the pager state,
 * tab list and coroutine scope captured at construction. kind 0 targets the buyer screen's Tabs
 * and any other value targets the my_streams screen's tabs, so one class serves both screens with
 * identical arguments.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.accompanist.pager.PagerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.ContextScope;

import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsScreenKt;

public final class BuyerStreamsSectionLambda implements Function2 {
    // Selects which screen's tabs are restarted by this lambda.
    public final int kind;
    public final PagerState pagerState;
    public final List tabList;
    /**
     * Passed on to the tabs composable unchanged; the lambda holds it by reference for as long as
     * the lambda exists.
     */
    public final ContextScope contextScope;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.kind) {
            case 0:
                ((Integer) i).intValue();
                // Both branches compute flags the same way: changed 4 becomes 5 after OR-ing 1,
                // then goes through updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BuyerStreamsScreenKt.Tabs(this.pagerState, this.tabList, this.contextScope, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0, for example 1, lands here.
            default:
                ((Integer) i).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyStreamsScreenKt.tabs(this.pagerState, this.tabList, this.contextScope, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The last two arguments are (changed, kind).
     */
    public BuyerStreamsSectionLambda(PagerState pagerState, List tabList, ContextScope contextScope, int changed, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.tabList = tabList;
        this.contextScope = contextScope;
        this.changed = changed;
    }
}

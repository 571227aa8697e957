/*
 * Function0 that, when invoked, launches a coroutine in the captured scope. The coroutine runs the
 * Tabs coroutine body for the stored pager state and page index, and invoke returns Unit at once
 * without waiting.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales;

import com.google.accompanist.pager.PagerState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;

public final class TabLaunchAction implements Function0 {
    public final ContextScope contextScope;
    public final PagerState pagerState;
    /**
     * Fixed at construction, so one instance always targets the same index.
     */
    public final int index;

    public TabLaunchAction(ContextScope contextScope, PagerState pagerState, int index) {
        this.contextScope = contextScope;
        this.pagerState = pagerState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ContextScope contextScope = this.contextScope;
        PagerState pagerState = this.pagerState;
        int i = this.index;
        // Each invoke launches a separate coroutine. EmptyCoroutineContext adds nothing to the
        // scope's context, CoroutineStart.DEFAULT schedules it immediately, and cancelling the
        // scope cancels it.
        BuildersKt.launch(contextScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuyerStreamsScreenKt$Tabs$1$1$1$1$1(pagerState, i, null));
        return Unit.INSTANCE;
    }
}

/*
 * Click action that starts a coroutine in $scope and hands $state and the int $it to a suspend
 * block. The work runs asynchronously, and any failure goes to the scope, not back to the caller.
 */
package ru.obvirio.app.streamsales.presentation.my_streams;

import com.google.accompanist.pager.PagerState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TabsPagerScrollAction implements Function0<Unit> {
    public final CoroutineScope $scope;
    public final PagerState $state;
    /**
     * Passed unchanged to the block; nothing here checks it against $state.
     */
    public final int $it;

    public TabsPagerScrollAction(final CoroutineScope $scope, final PagerState $state, final int $it) {
        this.$scope = $scope;
        this.$state = $state;
        this.$it = $it;
    }

    @Override
    public final Unit invoke() {
        // A new block capturing $state and $it is built on every click. invoke returns as soon as
        // BuildersKt.launch returns.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyStreamsScreenKt$Tabs$1$1$1$1$1(this.$state, this.$it, null));
        return Unit.INSTANCE;
    }
}

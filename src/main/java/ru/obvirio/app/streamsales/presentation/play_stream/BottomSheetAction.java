/*
 * Click action that launches a coroutine acting on a BottomSheetScaffoldState. $kind picks between
 * two suspend blocks, and both are given $sheetState. The launch uses $this_apply as its scope, so
 * cancelling that scope cancels pending work. invoke returns before the block runs, and the
 * returned Job is dropped.
 */
package ru.obvirio.app.streamsales.presentation.play_stream;

import androidx.compose.material.BottomSheetScaffoldState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;

public final class BottomSheetAction implements Function0<Unit> {
    public final int $kind;
    public final ContextScope $this_apply;
    public final BottomSheetScaffoldState $sheetState;

    public BottomSheetAction(final ContextScope $this_apply, final BottomSheetScaffoldState $sheetState, final int $kind) {
        this.$kind = $kind;
        this.$this_apply = $this_apply;
        this.$sheetState = $sheetState;
    }

    @Override
    public final Unit invoke() {
        switch (this.$kind) {
            case 0:
                BuildersKt.launch(this.$this_apply, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayStreamScreenKt$PlayStreamScreen$2$1$2$1$1(this.$sheetState, null));
                return Unit.INSTANCE;
            // Any $kind other than 0, for example 1 or 5, launches the second block.
            default:
                BuildersKt.launch(this.$this_apply, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayStreamScreenKt$PlayStreamScreen$3$1$2$3$1$1(this.$sheetState, null));
                return Unit.INSTANCE;
        }
    }
}

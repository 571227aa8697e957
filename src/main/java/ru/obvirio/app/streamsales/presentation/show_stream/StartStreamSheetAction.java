/*
 * Builds the no-argument actions of the start-stream screen, with classId choosing the behaviour
 * and target and value holding two captured objects whose types depend on the case. Cases 0 and 1
 * treat target as a coroutine scope and value as a bottom sheet scaffold state, and start a
 * coroutine block over that state. Any other id treats target as a mutable state and value as a
 * callback. A classId that does not match the stored object types fails with ClassCastException in
 * invoke.
 */
package ru.obvirio.app.streamsales.presentation.show_stream;

import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;

public final /* synthetic */ class StartStreamSheetAction implements Function0 {
    // 0 and 1 launch a bottom sheet coroutine, anything else hides a state and runs a callback
    public final int classId;
    public final Object target;
    public final Object value;

    public StartStreamSheetAction(Object target, int classId, Object value) {
        this.classId = classId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                ShowStreamScreenKt$StartStreamScreen$1$1$2$1$1 block =
                        new ShowStreamScreenKt$StartStreamScreen$1$1$2$1$1((BottomSheetScaffoldState) this.value, null);
                // launch returns at once without waiting, and the block runs in the given scope
                // and is cancelled together with it.
                BuildersKt.launch(
                        (ContextScope) this.target,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        block
                );
                return Unit.INSTANCE;
            }
            case 1: {
                ShowStreamScreenKt$StartStreamScreen$2$1$2$1$1 block =
                        new ShowStreamScreenKt$StartStreamScreen$2$1$2$1$1((BottomSheetScaffoldState) this.value, null);
                BuildersKt.launch(
                        (ContextScope) this.target,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        block
                );
                return Unit.INSTANCE;
            }
            default: {
                // The state is set to false before the callback runs, so the callback already sees
                // it cleared.
                Boolean bool = Boolean.FALSE;
                ((MutableState) this.target).setValue(bool);
                ((Function0) this.value).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

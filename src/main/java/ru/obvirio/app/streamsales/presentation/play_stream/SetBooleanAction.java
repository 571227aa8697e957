/*
 * Click action that writes a fixed Boolean into a Compose MutableState, with $kind choosing the
 * value. It never reads the current value, so repeated clicks leave the same result.
 */
package ru.obvirio.app.streamsales.presentation.play_stream;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetBooleanAction implements Function0<Unit> {
    // Odd kinds set the state to true, even kinds and the default to false.
    public final int $kind;
    public final MutableState $state;

    public SetBooleanAction(final MutableState $state, final int $kind) {
        this.$kind = $kind;
        this.$state = $state;
    }

    @Override
    public final Unit invoke() {
        // Only kinds 1, 3 and 5 write true. Every other value, including 7 or -1, reaches default
        // and writes false.
        switch (this.$kind) {
            case 0:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

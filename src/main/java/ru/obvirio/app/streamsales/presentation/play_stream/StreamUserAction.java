/*
 * Action that, depending on $kind, either clears a Boolean state and runs a callback, or passes a
 * user's id to a selection callback.
 */
package ru.obvirio.app.streamsales.presentation.play_stream;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.streamsales.domain.entities.StreamUser;

public final class StreamUserAction implements Function0<Unit> {
    // Kind 0: $first is a MutableState, $second a Function0; otherwise $first is a Function1, $second a StreamUser.
    public final int $kind;
    public final Object $first;
    public final Object $second;

    public StreamUserAction(final Object $first, final int $kind, final Object $second) {
        this.$kind = $kind;
        this.$first = $first;
        this.$second = $second;
    }

    @Override
    public final Unit invoke() {
        switch (this.$kind) {
            // The state is set to false before the callback runs, so the callback already sees the
            // flag cleared.
            case 0:
                ((MutableState) this.$first).setValue(Boolean.FALSE);
                ((Function0) this.$second).invoke();
                return Unit.INSTANCE;
            default:
                // The id is passed boxed as a Long. If $first or $second holds a type other than
                // the one its kind expects, the cast fails here with ClassCastException.
                final Long id = ((StreamUser) this.$second).getId();
                ((Function1) this.$first).invoke(id);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps a Kotlin Function0 so it can be handed around as a Unit-returning callback. Whatever $kind
 * holds, invoke calls $action exactly once and returns Unit.INSTANCE; all three switch branches do
 * the same.
 */
package ru.obvirio.app.streamsales.presentation.my_streams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0<Unit> {
    public final int $kind;
    public final Function0 $action;

    public ActionWrapper(final Function0 $action, final int $kind) {
        this.$kind = $kind;
        this.$action = $action;
    }

    @Override
    public final Unit invoke() {
        switch (this.$kind) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}

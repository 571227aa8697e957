/*
 * Compose restart lambda that re-calls CounterpartNewScreenKt.CounterpartyItem with the
 * counterparty, the selected and expanded states, the click callback and the change flags captured
 * when it was built.
 */
package ru.obvirio.app.counterpartnew.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.counterpartnew.domain.entities.Counterparty;

public final class CounterpartyCardLambda implements Function2 {
    public final Counterparty counterparty;
    public final boolean selected;
    public final boolean expanded;
    /**
     * Passed straight to CounterpartyItem; this class never invokes it.
     */
    public final Function0 onClick;
    public final int changed;

    Object invoke(Composer composer, int callerFlags) {
        // The lowest bit of changed is set before updateChangedFlags, so changed 0 becomes 1 and 8
        // becomes 9.
        CounterpartNewScreenKt.CounterpartyItem(this.counterparty, selected, expanded, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public CounterpartyCardLambda(Counterparty counterparty, boolean selected, boolean expanded, Function0 onClick, int changed) {
        this.counterparty = counterparty;
        this.selected = selected;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object callerFlags) {
        // Bridges the untyped Function2 call to the typed overload; the Composer cast throws
        // ClassCastException if given another type.
        return invoke((Composer) composer, ((Number) callerFlags).intValue());
    }
}

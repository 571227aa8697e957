/*
 * Compose restart lambda that, when invoked with a Composer, re-calls one of two icon-label
 * composables with the title, value, modifier and flags captured at construction. The constructor
 * used fixes the target: the (String, Modifier, int, int) one selects
 * CounterpartNewScreenKt.IconLabel, and the (String, int, Modifier, int) one selects
 * BuyerStreamsScreenKt.StreamsIconLabel.
 */
package ru.obvirio.app.counterpartnew.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obvirio.app.streamsales.presentation.buyer_sales.BuyerStreamsScreenKt;

public final class CounterpartNewScreenLambda implements Function2 {
    // Chooses which composable this restart lambda calls
    public final int selector;
    public final String title;
    public final int value;
    public final Modifier modifier;
    public final int flags;

    Object invoke(Composer composer, int callerFlags) {
        switch (selector) {
            case 0:
                // The lowest bit of the captured flags is set before updateChangedFlags, so flags
                // 6 becomes 7 and 7 stays 7.
                CounterpartNewScreenKt.IconLabel(this.value, RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, this.modifier, title);
                break;
            default:
                // Any selector other than 0 reaches this branch; the second constructor sets it to
                // 1.
                BuyerStreamsScreenKt.StreamsIconLabel(this.value, RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, this.modifier, title);
                break;
        }

        // Function2 needs an Object result, so Unit.INSTANCE is returned once the composable call
        // finishes.
        return Unit.INSTANCE;
    }

    public CounterpartNewScreenLambda(String title, Modifier modifier, int value, int flags) {
        this.selector = 0;
        this.title = title;
        this.modifier = modifier;
        this.value = value;
        this.flags = flags;
    }

    public CounterpartNewScreenLambda(String title, int value, Modifier modifier, int flags) {
        this.selector = 1;
        this.title = title;
        this.value = value;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object callerFlags) {
        // Bridges the untyped Function2 call to the typed overload; a second argument that is not
        // a Number throws ClassCastException.
        return invoke((Composer) composer, ((Number) callerFlags).intValue());
    }
}

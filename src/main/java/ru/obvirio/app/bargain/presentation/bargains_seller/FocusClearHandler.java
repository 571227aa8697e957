/*
 * One-argument callback that ignores its input and clears the current focus through the given
 * FocusManager.
 */
package ru.obvirio.app.bargain.presentation.bargains_seller;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusClearHandler implements Function1 {

    public final int variant;
    public final FocusManager focusManager;

    public FocusClearHandler(FocusManager focusManager, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                // Passing false means clearing is not forced, so a component that has captured
                // focus can keep it.
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}

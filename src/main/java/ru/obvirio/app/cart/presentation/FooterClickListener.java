package ru.obvirio.app.cart.presentation;

import android.view.View;

/**
 * Variants 0 and 1 both call onPrimaryClick. Variant 2 and every other value call
 * onSecondaryClick, so an unknown variant falls to the secondary action.
 */
public final class FooterClickListener implements View.OnClickListener {
    // Selects which footer action this listener triggers.
    public final int variant;
    public final FooterHolder.FooterListener listener;

    public FooterClickListener(FooterHolder.FooterListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // listener is used without a null check, so it must be non-null when this listener is
        // constructed.
        FooterHolder.FooterListener listener = this.listener;
        switch (variant) {
            case 0:
                {
                    int i = FooterHolder.L;
                    listener.onPrimaryClick();
                    return;
                }
            case 1:
                {
                    int i = FooterHolder.L;
                    listener.onPrimaryClick();
                    return;
                }
            case 2:
                {
                    int i = FooterHolder.L;
                    listener.onSecondaryClick();
                    return;
                }
            default:
                {
                    int i = FooterHolder.L;
                    listener.onSecondaryClick();
                    return;
                }
        }
    }
}

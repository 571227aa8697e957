package ru.obvirio.app.cart.presentation;

import android.view.View;

/**
 * Variants 0 and 1 both call onContinueShopping (the phone). Variant 2 and every other value call
 * onCheckout (the support chat), so an unknown variant falls to the chat.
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
                    listener.onContinueShopping();
                    return;
                }
            case 1:
                {
                    listener.onContinueShopping();
                    return;
                }
            case 2:
                {
                    listener.onCheckout();
                    return;
                }
            default:
                {
                    listener.onCheckout();
                    return;
                }
        }
    }
}

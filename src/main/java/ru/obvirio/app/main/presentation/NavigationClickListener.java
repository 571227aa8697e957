/*
 * View click listener that ignores the clicked view and forwards the event as an up-navigation
 * click to the listener the delegate returns at click time.
 */
package ru.obvirio.app.main.presentation;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavigationViewsDelegate delegate;

    public NavigationClickListener(NavigationViewsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View it) {
        delegate.getOnClickListener().onUpClick();
    }
}

/*
 * Decides whether a view's touch events are consumed. Returning true from onTouch marks the touch
 * as handled, so the view's own touch handling, such as scrolling or clicks, does not run for it.
 */
package ru.obvirio.app.accountmenu.presentation;

import android.view.MotionEvent;
import android.view.View;

public final class FillAccountPagerTouchListener implements View.OnTouchListener {
    // Kind 0 consumes every touch; other kinds let it pass.
    public final int kind;

    public FillAccountPagerTouchListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.kind != 0) {
            return false;
        }
        return true;
    }
}

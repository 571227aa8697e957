/*
 * Long-click listener whose true result marks the press as handled, so the view's default
 * long-press behaviour never runs.
 */
package ru.obvirio.app.staticpages;

import android.view.View;

public final class LongClickBlocker implements View.OnLongClickListener {
    // Consumes every long click.
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}

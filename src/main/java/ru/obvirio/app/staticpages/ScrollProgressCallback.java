/*
 * Receives the result of the page-cleanup script. When the page has loaded far enough, it
 * schedules a scroll back to the fragment's saved position.
 */
package ru.obvirio.app.staticpages;

import android.os.Handler;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;

public final class ScrollProgressCallback implements ValueCallback {
    public final StaticWebViewFragment fragment;

    public ScrollProgressCallback(StaticWebViewFragment staticWebViewFragment) {
        this.fragment = staticWebViewFragment;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;
        StaticWebViewFragment fragment = this.fragment;
        ProgressBar progressBar = fragment.progressBar;
        // A missing progress bar counts as 0. Only progress strictly above 65 schedules anything:
        // 80 does, 65 does not.
        if ((progressBar != null ? progressBar.getProgress() : 0) > 65) {
            int scrollPosition = fragment.getScrollPosition();
            // The position is read now, before the 300 ms delay. Without a handler, nothing is
            // scheduled.
            Handler handler = fragment.getMainHandler();
            if (handler != null) {
                handler.postDelayed(new androidx.core.content.res.ScrollBackRunnable(fragment, scrollPosition, 2), 300L);
            }
        }
    }
}

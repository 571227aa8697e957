package androidx.core.content.res;

import android.webkit.WebView;

import ru.obvirio.app.staticpages.StaticWebViewFragment;

/**
 * A runnable over a target and a value, selected by mode. Mode 2 scrolls a StaticWebViewFragment's
 * page back to the position (value) it had before the page was loaded again; it does nothing once
 * the page's view is gone.
 */
public final class ScrollBackRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final int mode;

    public ScrollBackRunnable(Object target, int value, int mode) {
        this.target = target;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 2) {
            WebView webView = ((StaticWebViewFragment) target).webView;
            if (webView != null) {
                webView.scrollTo(0, value);
            }
        }
    }
}

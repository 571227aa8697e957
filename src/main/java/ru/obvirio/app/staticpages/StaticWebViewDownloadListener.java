/*
 * Handles a download started inside the fragment's WebView. It steps the fragment's own history
 * back by one entry, stores the file URL and notifies the listener.
 */
package ru.obvirio.app.staticpages;

import android.webkit.DownloadListener;
import android.webkit.WebView;

public final class StaticWebViewDownloadListener implements DownloadListener {
    public final StaticWebViewFragment fragment;

    public StaticWebViewDownloadListener(StaticWebViewFragment staticWebViewFragment) {
        this.fragment = staticWebViewFragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        StaticWebViewFragment fragment = this.fragment;
        // Drops the top history entry, then reloads whatever entry is now on top, if any.
        fragment.getBackStack().pop();
        WebView webView = fragment.webView;
        // The emptiness check runs after the pop, so if the removed entry was the only one,
        // nothing is reloaded.
        if (webView != null && !fragment.getBackStack().isEmpty()) {
            webView.loadUrl(fragment.getBackStack().peek());
        }
        // The URL is stored on the fragment before the listener is told, and it is stored even
        // when there is no WebView or no listener.
        fragment.setFileUrl(url);
        StaticWebViewFragment.OnFragmentInteractionListener listener = fragment.listener;
        if (listener != null) {
            listener.onDownloadRequested();
        }
    }
}

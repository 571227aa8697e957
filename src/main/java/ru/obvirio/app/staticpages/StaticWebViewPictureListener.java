/*
 * Runs a DOM cleanup script in the fragment's WebView each time the view reports a new picture.
 * The script's result goes to ScrollProgressCallback, which may restore the scroll position.
 * Because this fires on every new picture, the cleanup is applied again after the content changes.
 */
package ru.obvirio.app.staticpages;

import android.graphics.Picture;
import android.webkit.WebView;

public final class StaticWebViewPictureListener implements WebView.PictureListener {
    public final StaticWebViewFragment fragment;

    public StaticWebViewPictureListener(StaticWebViewFragment staticWebViewFragment) {
        this.fragment = staticWebViewFragment;
    }

    @Override
    public final void onNewPicture(WebView view, Picture picture) {
        StaticWebViewFragment fragment = this.fragment;
        WebView webView = fragment.webView;
        // Without a WebView, neither the script nor the scroll callback runs. The script's
        // androidRun helper calls its callback only for an element that exists, so a page missing
        // a targeted element simply skips that element. The closing void(0) makes the whole script
        // evaluate to undefined.
        if (webView != null) {
            // Hides the site's header and footer and removes the content's top margin.
            webView.evaluateJavascript("\n                    window.androidRun = function(elem, cb) {\n                        if (elem) {\n                            cb(elem);\n                        }\n                    };\n\n                    window.androidHide = function(e) {\n                        e.style.display = 'none';\n                    };\n\n                    window.androidRun(document.getElementsByTagName('header')[0], window.androidHide);\n                    window.androidRun(document.getElementsByTagName('footer')[0], window.androidHide);\n\n                    window.androidRun(document.getElementsByClassName('footer_bg_wrapper')[0], window.androidHide);\n\n                    window.androidRun(document.getElementById('t-header'), window.androidHide);\n                    window.androidRun(document.getElementById('t-footer'), window.androidHide);\n\n                    window.androidRun(document.getElementById('content'), function(e) {\n                        e.style['margin-top'] = '0px';\n                    });\n\n                    void(0);\n                ",
                    new ScrollProgressCallback(fragment));
        }
    }
}

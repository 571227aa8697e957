/*
 * Replaces a URL link in the delivery text so that a tap opens its address in
 * SimpleWebPageFragment through the fragment's parent manager; a null span does nothing.
 */
package ru.obvirio.app.mysaledetail.presentation

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import ru.obvirio.app.staticpages.SimpleWebPageFragment

class MySaleDetailLinkSpan(val span: URLSpan?, val fragment: MySaleDetailFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        span?.let {
            it
                .url
                .let { url ->
                    SimpleWebPageFragment.show(fragment.parentFragmentManager, url)
                }
        }
    }
}

/*
 * Watches every URL the WebView requests and starts the status polling the first time a URL
 * contains values or the host from HoldFragment.resolveHost. Both shouldInterceptRequest overloads
 * route URLs through handleUrl, and redirectHandled on the fragment limits the trigger to one
 * message.
 */
package ru.obvirio.app.holding.presentation

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.databinding.FragmentTdsBinding

import timber.log.Timber

class HoldWebViewClient(
    private val fragment: HoldFragment,
    private val binding: FragmentTdsBinding
) : WebViewClient() {
    fun handleUrl(url: String) {
        Timber.d("Url intercept: $url")
        if (url.contains("values") || url.contains(HoldFragment.resolveHost(fragment))) {
            if (!fragment.redirectHandled) {
                fragment.redirectHandled = true
                // shouldInterceptRequest is called off the main thread, so the message is sent
                // from the UI thread, and the handler then starts the first status request.
                fragment.activity?.runOnUiThread { fragment.statusHandler?.sendEmptyMessage(25923) }
            }
        }
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        url?.let {
            handleUrl(it)

            // Returning null lets the WebView load a matching URL itself.
            return if (it.contains(HoldFragment.resolveHost(fragment))) {
                null
            } else super.shouldInterceptRequest(view, url)
        }
        return null
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // After polling starts, the progress indicator shown by HoldStatusHandler stays visible.
        if (!fragment.redirectHandled) binding.loadingProgress.hide()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        request?.url?.toString()?.let { url ->
            handleUrl(url)
            if (url.contains(HoldFragment.resolveHost(fragment))) return null
            return super.shouldInterceptRequest(view, request)
        }
        return super.shouldInterceptRequest(view, request)
    }
}

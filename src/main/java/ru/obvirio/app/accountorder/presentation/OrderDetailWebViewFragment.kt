/*
 * Shows a web page whose address comes from the fragment arguments under LINK_KEY, with JavaScript
 * enabled. The header image presses back through ClickRouter kind 2, and the refresh image gets
 * SupportChatClickListener(5). A WebViewClient hides the loading indicator when the page finishes
 * or an error is reported, and shows the error in a toast.
 */
package ru.obvirio.app.accountorder.presentation

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import app.fragmentcallbacks.SupportChatClickListener

import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.databinding.FragmentWebViewBinding

class OrderDetailWebViewFragment : Fragment(R.layout.fragment_web_view) {

    /**
     * CreateMethod.BIND binds the view already inflated from fragment_web_view, so binding is
     * usable only while the fragment's view exists.
     */
    private val binding: FragmentWebViewBinding by viewBinding(CreateMethod.BIND)

    @Suppress("unused")
    companion object {
        const val LINK_KEY = "LINK_KEY"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        headerImage.setOnClickListener(ClickRouter(2, this@OrderDetailWebViewFragment))
        refreshImage.setOnClickListener(SupportChatClickListener(5))

        webView.settings.javaScriptEnabled = true
        webView.visible()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadingProgress.gone()
            }

            // This callback runs for failed subresources as well as the main page, so one broken
            // image also hides the progress and shows a toast.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                loadingProgress.gone()
                // context is null after the fragment detaches, and then no toast is shown.
                context?.showToast("Ошибка: $error")
            }
        }

        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        webView.loadUrl(requireArguments().getString(LINK_KEY) ?: "")
    }

}

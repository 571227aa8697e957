/*
 * Shows a link in a WebView, either directly or, in PDF mode, through an embedded document viewer.
 * The link, title and PDF flag come from arguments that are read lazily. onViewCreated sets up the
 * header buttons, turns on JavaScript, DOM storage and zoom, then installs a client that hides the
 * progress indicator when a page finishes or fails, before starting the load.
 */
package ru.obvirio.app.staticpages

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hideView
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.core.presentation.showView
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.databinding.FragmentWebViewBinding
import timber.log.Timber

class SimpleWebPageFragment : Fragment(R.layout.fragment_web_view) {

    private val binding by viewBinding<FragmentWebViewBinding>()
    private val link by lazy { arguments?.getString("LINK") }
    private val title by lazy { arguments?.getString("TITLE") }
    private val pdf by lazy { arguments?.getBoolean("PDF") ?: false }

    companion object {
        /**
         * Lets the caller choose the title and PDF mode. A null title leaves titleText empty.
         */
        fun newInstance(link: String, title: String?, pdf: Boolean) = SimpleWebPageFragment().apply {
            arguments = Bundle().apply {
                putString("LINK", link)
                putString("TITLE", title)
                putBoolean("PDF", pdf)
            }
        }

        /**
         * Always opens in non-PDF mode with a fixed title, added over fragment_holder and pushed
         * onto the back stack.
         */
        fun show(fm: FragmentManager, link: String) {
            val fragment = SimpleWebPageFragment()
            fragment.arguments = Bundle().apply {
                putString("LINK", link)
                putString("TITLE", "Отслеживание заказа")
                putBoolean("PDF", false)
            }
            val tag = "SimpleWebPageFragment"
            val fTransaction = fm.beginTransaction().apply {
                add(R.id.fragment_holder, fragment, tag)
                addToBackStack(tag)
            }
            fTransaction.commit()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Local copy of the delegate-backed binding, captured by the client callbacks below.
        val binding = this.binding
        super.onViewCreated(view, savedInstanceState)
        binding.headerImage.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.refreshImage.setOnClickListener {
            SDKsChat.openChat()
        }
        val webView = binding.webView
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = true
        }
        // The progress indicator stays visible only in PDF mode, until onPageFinished or
        // onReceivedError hides it.
        if (!this.pdf) {
            binding.loadingProgress.hideView()
        }
        webView.showView()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                binding.loadingProgress.hideView()
                webView.showView()
                Timber.d("Done")
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                binding.loadingProgress.hideView()
                Timber.e(error?.toString())
                // The toast shows the error object's toString text and is skipped once the
                // fragment has no context.
                context?.showToast("Ошибка: $error")
            }

            override fun onReceivedHttpError(
                view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // HTTP error responses are only logged; the view and the indicator are left as
                // they are.
                Timber.e(errorResponse?.toString())
            }

            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                // Any certificate error cancels that load, with no toast or log.
                handler?.cancel()
            }
        }

        if (this.pdf) {
            // The link is appended as is after url=.
            webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + this.link)
        } else {
            // A missing link loads an empty string.
            webView.loadUrl(this.link ?: "")
        }

        binding.titleText.text = this.title
    }


}

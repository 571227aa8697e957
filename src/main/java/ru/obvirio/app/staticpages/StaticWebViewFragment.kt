/*
 * Shows site pages in a WebView and keeps its own stack of visited URLs, so that the host's back
 * handling can step back through them. The start link comes from the arguments and is pushed in
 * onCreate, and onResume loads whatever is on top of the stack. Site links clicked in the page are
 * pushed and loaded in place, while other links go to external apps. A load error replaces the
 * page with a retry button. The instance is retained, so the stack, counter and scroll position
 * survive configuration changes while the views are rebuilt.
 */
package ru.obvirio.app.staticpages

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import java.util.Stack
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.core.presentation.widget.ProgressBarAnimation
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.main.presentation.NavigationViewsActionsListener

class StaticWebViewFragment : Fragment(), NavigationViewsActionsListener {

    /**
     * The views are nullable because the retained fragment outlives its view hierarchy. They are
     * set in onViewCreated and cleared in onDestroyView.
     */
    @JvmField
    var webView: WebView? = null
    var mainHandler: Handler? = null
    @JvmField
    var progressBar: ProgressBar? = null
    var retryButton: Button? = null
    /**
     * Set in onAttach from the host context and cleared in onDetach.
     */
    @JvmField
    var listener: OnFragmentInteractionListener? = null

    /**
     * Share and notification clicks are forwarded to this no-op implementation.
     */
    val emptyActions = NavigationViewsActionsListener.Empty()

    /**
     * URLs opened in this screen, newest on top. Entries are nullable because the start link may
     * be missing from the arguments.
     */
    val backStack = Stack<String?>()
    var fileUrl = ""
    /**
     * Incremented on each in-site link click and on each step back in isSearchEnabled.
     */
    var navigationCount = 0

    /** Where the page was scrolled to when the screen was left; restored once the page has loaded again. */
    var scrollPosition = 0

    init {
        // Keeps this instance across configuration changes, so onCreate is not run again and the
        // start link is pushed only once.
        retainInstance = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching throws if the host is not an OnFragmentInteractionListener.
        listener = context as? OnFragmentInteractionListener ?: throw RuntimeException("$context must implement Stub")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backStack.push(arguments?.getString(LINK_KEY))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_static_web_view, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webView_03cc)
        progressBar = view.findViewById(R.id.progressBar_03cb)
        retryButton = view.findViewById(R.id.button_03ca)
        mainHandler = Handler(Looper.getMainLooper())

        webView!!.webViewClient = object : WebViewClient() {
            // A failed load hides both the progress bar and the page, leaving only the retry
            // button visible.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                progressBar?.hide()
                webView?.hide()
                retryButton?.show()
            }

            // Site pages stay inside the WebView, any other link goes to an external app
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Both branches return true, so the WebView never loads the URL itself. The
                // in-site branch loads it explicitly after pushing it. For example, one clicked
                // site link turns [start] into [start, link] and sets navigationCount to 1.
                return if (url.startsWith("https://store.example")) {
                    backStack.add(url)
                    navigationCount++
                    resetToLoading()
                    view?.loadUrl(url)
                    true
                } else {
                    try {
                        // If no app can be started, the exception is swallowed and the link is
                        // still consumed.
                        this@StaticWebViewFragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (ignored: Exception) {

                    }
                    true
                }
            }
        }

        webView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar?.let {
                    // Progress is animated only while the bar is shown, from its current value to
                    // the new one over 150 ms. Progress reported while the bar is hidden is
                    // ignored.
                    if (it.visibility == View.VISIBLE) {
                        val animation = ProgressBarAnimation(it, it.progress.toFloat(), newProgress.toFloat())
                        animation.duration = 150
                        it.startAnimation(animation)
                    }
                }
            }
        }

        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        webView!!.setDownloadListener(StaticWebViewDownloadListener(this))
        webView!!.setPictureListener(StaticWebViewPictureListener(this))
        webView!!.isLongClickable = false
        // Long presses are disabled and consumed, with no haptic feedback.
        webView!!.setOnLongClickListener(LongClickBlocker())
        webView!!.isHapticFeedbackEnabled = false

        // The host must be MainActivity, or this cast throws. The opened call here is paired with
        // the closed call in onDestroyView.
        val mainActivity = activity as MainActivity
        mainActivity.navigationViewsController().onStaticPageOpened()
        retryButton!!.setOnClickListener { notifyRetry() }
    }

    override fun onDestroyView() {
        // Dropping the view references lets the old hierarchy be collected while the retained
        // fragment lives on.
        webView = null
        progressBar = null
        retryButton = null
        (activity as MainActivity).navigationViewsController().onStaticPageClosed()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        // Read before the view is torn down. It falls back to 0 when there is no view.
        scrollPosition = webView?.scrollY ?: 0
        super.onPause()
    }

    /**
     * The first page also loads here, because onViewCreated sets up the WebView without loading
     * anything.
     */
    override fun onResume() {
        super.onResume()
        // Every resume reloads the top of backStack, if any, restarting the current page.
        if (backStack.isNotEmpty()) webView?.loadUrl(backStack.peek())
    }

    private fun notifyRetry() {
        resetToLoading()
        // peek throws EmptyStackException on an empty stack, so a retry needs at least one entry.
        webView?.loadUrl(backStack.peek())
    }

    /**
     * Shared by link clicks, retry and back navigation. It hides the retry button and the page,
     * then restarts the progress bar at 0.
     */
    fun resetToLoading() {
        retryButton?.hide()
        webView?.hide()
        progressBar?.progress = 0
        progressBar?.show()
    }

    override fun onShareClick() {
        emptyActions.onShareClick()
    }

    override fun onSellClick() {
        // File extension is whatever follows the last dot of the URL's last path segment
        val extension = (Uri.parse(fileUrl).lastPathSegment ?: "").run {
            val indexOfDot = lastIndexOf(".")
            if (indexOfDot == -1) ""
            else substring(indexOfDot + ".".length, length)
        }
        val request = DownloadManager.Request(Uri.parse(fileUrl))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Every download gets the same base name in the public Downloads folder and differs only
        // by extension.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "ru.obvirio.app.$extension")
        // If context is null, casting null to DownloadManager throws.
        val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        manager.enqueue(request)
        context?.showToast(getString(R.string.files_download_started))
    }

    override fun onNotificationsClick() {
        emptyActions.onNotificationsClick()
    }

    override fun isSearchEnabled(): Boolean {
        // The current page is popped first, so returning false leaves the stack empty, and a
        // further call throws EmptyStackException. For example, [start, page] pops to [start], the
        // WebView goes back and true is returned; the next call pops start and returns false.
        backStack.pop()
        return if (backStack.isNotEmpty()) {
            navigationCount += 1
            resetToLoading()
            webView?.goBack()
            true
        } else {
            false
        }
    }

    companion object {
        const val LINK_KEY = "LINK_KEY"

        /**
         * The link is stored under LINK_KEY and read back in onCreate.
         */
        fun newInstance(link: String) = StaticWebViewFragment().apply {
            arguments = Bundle().apply { putString(LINK_KEY, link) }
        }
    }

    /**
     * Hosts must implement this, as checked in onAttach.
     */
    interface OnFragmentInteractionListener {
        fun onDownloadRequested()
    }

}

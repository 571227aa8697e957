/*
 * Drives the card-binding screen. events() starts each subscription with GetUrl, and render loads
 * the resulting link into the web view, hides the progress on error and shows it otherwise. The
 * web view client passes the navigations a page starts to onBankRedirect, which stops at the
 * callback, checks the status directly through the injected api with Retrofit, and reports the
 * outcome. statusCall is kept so that onDestroyView can cancel a request still running.
 */
package ru.obvirio.app.cardbinding.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.obvirio.app.R
import ru.obvirio.app.cardbinding.data.CardApi
import ru.obvirio.app.cardbinding.di.CardBindingModule
import ru.obvirio.app.cardbinding.di.DaggerCardBindingComponent
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentCardBindingBinding

/**
 * Binds a bank card: opens the bank's binding page from the server's link, and once the bank sends
 * the user back to the shop's callback, asks the server for the binding's status. The outcome goes
 * to the screen below as the fragment result RESULT_KEY.
 */
class CardBindingFragment :
    MVPFragment<CardBindingContract.Event, CardBindingContract.State, Any, CardBindingPresenter>() {

    @Inject
    lateinit var api: CardApi

    private val binding: FragmentCardBindingBinding by viewBinding(CreateMethod.BIND)

    private val events = PublishSubject.create<CardBindingContract.Event>()

    private var statusCall: Call<ResponseWrapper<String>>? = null

    /**
     * startWith makes GetUrl the first event of every subscription, so the link is asked for
     * without any user action.
     */
    override fun events(): Observable<CardBindingContract.Event> = events.startWith(CardBindingContract.Event.GetUrl)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerCardBindingComponent.builder()
            .applicationComponent(AndroidApplication.appComponent())
            .cardBindingModule(CardBindingModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_card_binding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leaving by the back arrow pops the screen without setting a result.
        binding.backImage.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.contentWebView.settings.javaScriptEnabled = true
        binding.contentWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = onBankRedirect(url)

            // The progress shown by render stays up until a page finishes loading.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loadingProgress.hide()
            }
        }
    }

    override fun onDestroyView() {
        statusCall?.cancel()
        super.onDestroyView()
    }

    override fun render(state: CardBindingContract.State) {
        when (val urlState = state.urlState) {
            is CardBindingContract.State.UrlState.Success -> {
                // The comparison with the web view's current url keeps a repeated render of the
                // same Success from reloading the page.
                if (binding.contentWebView.url != urlState.url) binding.contentWebView.loadUrl(urlState.url)
            }
            is CardBindingContract.State.UrlState.Error -> {
                // No page loads for an error, so onPageFinished will not hide the progress; it is
                // hidden here.
                binding.loadingProgress.hide()
                context?.showToast(getString(R.string.card_binding_error))
            }
            else -> binding.loadingProgress.show()
        }
    }

    /**
     * The bank returns to the shop's callback with the operation id; the status is then asked for.
     * Returns true when the page is the callback, which the web view then does not load.
     */
    fun onBankRedirect(url: String): Boolean {
        // Example: a url with callback/bindCard?bankOperation=42 checks the status of 42 and
        // returns true; any other url, or the callback without bankOperation, returns false and
        // loads as usual.
        if (!url.contains(CALLBACK_PATH)) return false
        val operation = android.net.Uri.parse(url).getQueryParameter("bankOperation") ?: return false
        binding.loadingProgress.show()
        // enqueue runs the request in the background; Retrofit on Android delivers the callback on
        // the main thread, so views can be touched directly.
        statusCall = api.checkStatus(operation).apply {
            enqueue(object : Callback<ResponseWrapper<String>> {
                override fun onResponse(call: Call<ResponseWrapper<String>>, response: Response<ResponseWrapper<String>>) {
                    // The response may arrive after the fragment was removed, when getString and
                    // parentFragmentManager would throw.
                    if (!isAdded) return
                    // Only data exactly equal to SUCCESS counts as bound; an unsuccessful response
                    // has a null body and so gives false.
                    val bound = response.body()?.data == "SUCCESS"
                    context?.showToast(getString(if (bound) R.string.card_binding_success else R.string.card_binding_error))
                    // RESULT_KEY serves as both the request key and the Boolean's key inside the
                    // bundle, so a listener registered for it reads the value under the same name.
                    parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to bound))
                    // The pop follows the result, so the screen closes whether the binding
                    // succeeded or not.
                    parentFragmentManager.popBackStack()
                }

                override fun onFailure(call: Call<ResponseWrapper<String>>, t: Throwable) {
                    if (!isAdded) return
                    // After a failure no fragment result is set and the bank's page stays open.
                    binding.loadingProgress.hide()
                    context?.showToast(getString(R.string.card_binding_error))
                }
            })
        }
        return true
    }

    companion object {
        const val RESULT_KEY = "CARD_BINDING_RESULT"
        private const val CALLBACK_PATH = "callback/bindCard"
    }
}

/*
 * Shows a web page for an order in a WebView, then polls the order's status. HoldWebViewClient
 * posts a message to HoldStatusHandler when it sees a matching URL. The handler calls HoldApi, and
 * HoldStatusCallback uses attempts to choose between finishing, going back to the cart and
 * checking again. statusHandler, statusCall, attempts and redirectHandled are shared by these
 * classes, and onDestroyView stops any pending work.
 */
package ru.obvirio.app.holding.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.amplitude.api.Amplitude

import io.reactivex.Observable

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Call

import ru.obvirio.app.R
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.databinding.FragmentTdsBinding
import ru.obvirio.app.holding.data.HoldApi
import ru.obvirio.app.holding.di.DaggerHoldComponent
import ru.obvirio.app.main.presentation.BackPressInterceptor

import timber.log.Timber

@StabilityInferred(parameters = 0)
class HoldFragment : Fragment(), BackPressInterceptor {

    /**
     * CreateMethod.BIND binds to the view returned by onCreateView, so that method must inflate
     * the fragment_tds layout.
     */
    val binding by viewBinding<FragmentTdsBinding>(CreateMethod.BIND)
    @Inject
    lateinit var api: HoldApi
    @Inject
    lateinit var database: Database
    /**
     * Created in onViewCreated and nulled in onDestroyView; callers reach it through ?., so later
     * messages are dropped.
     */
    var statusHandler: HoldStatusHandler? = null
    /**
     * Stays null until the database read in onCreate delivers, so events logged before then carry
     * no id_buyer.
     */
    var buyerId: Long? = null
    /**
     * Counts status responses; HoldStatusCallback stops rescheduling once this reaches 6.
     */
    var attempts = 0
    /**
     * These lazy reads call requireArguments(), which throws if the fragment has no arguments.
     */
    val orderId by lazy { requireArguments().getLong("dfojibj") }
    private val baseUrl by lazy { requireArguments().getString("sdfiojnk") }

    private val signature by lazy { requireArguments().getString("fgiojcs") }
    private val sector by lazy { requireArguments().getString("sdknjvk") }
    /**
     * Holds the string that newInstance received as buyerId; it becomes the id query parameter of
     * the page URL.
     */
    private val id by lazy { requireArguments().getString("vnjkjcbhiguya") }
    /**
     * Set once by HoldWebViewClient when polling starts, so later matching URLs do not start
     * another poll.
     */
    var redirectHandled = false
    var statusCall: Call<ResponseWrapper<SaleResponse>>? = null
    /**
     * Logs a cancel event, then pops back to the NewCartFragment entry while keeping that entry
     * (flag 0). Returning true consumes the press.
     */
    override fun onBackPressed(): Boolean {
        val params = LinkedHashMap<String, Any>()
        params["status"] = "cancel"
        params["id_order"] = orderId
        buyerId?.let { params["id_buyer"] = it }
        Amplitude.getInstance(null).logEvent("paid_order", JSONObject(params))
        if (activity != null) {
            requireActivity()
                .supportFragmentManager
                .popBackStack("NewCartFragment", 0)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any poll, because api and database are lateinit.
        DaggerHoldComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent)
            .build()
            .inject(this)
        // The result lands in buyerId, and an error is only printed.
        Observable.fromCallable { database.getBuyerId() }
            .applySchedulers()
            .subscribe({ buyerId = it }, { it.printStackTrace() })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tds, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the in-flight request and drops queued poll messages, so no status work
        // continues after the view is gone.
        if (statusCall != null) statusCall?.cancel()
        statusHandler?.removeCallbacksAndMessages(null)
        statusHandler = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.footerText.text = getString(R.string.paid_card_id, orderId)
        binding.backImage.setOnClickListener {
            onBackPressed()
        }
        binding.contentWebView.apply {
            clearCache(true)
            clearHistory()
            settings.javaScriptEnabled = true

            webViewClient = HoldWebViewClient(this@HoldFragment, binding)
            // The fragment's own id is meant here, because a bare id inside apply would resolve to
            // the WebView's view id. id, sector and signature are appended to baseUrl as query
            // parameters in that order, each one encoded by appendQueryParameter.
            val url = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("id", this@HoldFragment.id)
                .appendQueryParameter("sector", sector)
                .appendQueryParameter("signature", signature)
                .build()
                .toString()
            Timber.d(
                "Loading…: $url, url: $baseUrl"
            )
            loadUrl(url)
        }

        // Handler() binds to the Looper of the current thread, which here is the main thread, so
        // each poll starts on the main thread.
        statusHandler = HoldStatusHandler(this)
    }

    companion object {

        /**
         * Null strings are not stored, so the matching lazy properties read null. The order id is
         * always stored, and fbEventsBundle is stored as a nested bundle.
         */
        fun newInstance(
            orderId: Long,
            baseUrl: String?,
            signature: String?,
            sector: String?,
            buyerId: String?,
            fbEventsBundle: Bundle
        ) = HoldFragment()
            .apply {
                arguments = Bundle()
                    .apply {
                        putLong(
                            "dfojibj",
                            orderId
                        )
                        baseUrl?.let {
                            putString(
                                "sdfiojnk",
                                it
                            )
                        }
                        signature?.let {
                            putString(
                                "fgiojcs",
                                it
                            )
                        }
                        sector?.let {
                            putString(
                                "sdknjvk",
                                it
                            )
                        }
                        buyerId?.let {
                            putString(
                                "vnjkjcbhiguya",
                                it
                            )
                        }
                        putBundle("lpokijnbuvy", fbEventsBundle)
                    }
            }

        @JvmStatic
        fun resolveHost(fragment: HoldFragment): String = fragment.isAdded.takeIf { it }
            ?.let {
                if (Env.isInternational()) "shop.example" else "shop-ru.example"
            }
            ?: ""

        @JvmStatic
        fun reportProblem(fragment: HoldFragment, throwable: Throwable) {
            val params = LinkedHashMap<String, Any>()
            params["status"] = "problem"
            params["id_order"] = fragment.orderId
            fragment.buyerId?.let { params.put("id_buyer", it) }
            Amplitude.getInstance(null).logEvent("paid_order", JSONObject(params))
            fragment.activity?.runOnUiThread {
                Toast.makeText(fragment.requireContext(), throwable.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}

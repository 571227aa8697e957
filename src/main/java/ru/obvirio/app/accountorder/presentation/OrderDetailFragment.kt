/*
 * Shows one order's details (seller, items, status history, address, delivery note and total
 * price) and offers the order's documents in a picker dialog. events() starts with a
 * GetOrderDetails request for the orderId argument, and clicks on the documents text push
 * GetDocuments into eventsSubject. The presenter turns those events into State values that arrive
 * in render(), which switches between the loading, error and success layouts and fills the views.
 * The fragment needs arguments before orderId is read, and binding is only usable after
 * onCreateView has inflated the layout. shownDocuments carries state between render calls so one
 * document list opens the dialog once.
 */
package ru.obvirio.app.accountorder.presentation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat
import kotlin.math.ceil
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.R
import ru.obvirio.app.accountorder.data.OrderDetailApi
import ru.obvirio.app.accountorder.di.DaggerOrderDetailComponent
import ru.obvirio.app.accountorder.domain.OrderDocument
import ru.obvirio.app.accountorder.presentation.OrderDetailContract.Event
import ru.obvirio.app.accountorder.presentation.OrderDetailContract.State
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.databinding.FragmentOrderDetailBinding
import ru.obvirio.app.staticpages.SimpleWebPageFragment
import timber.log.Timber

class OrderDetailFragment :
    MVPFragment<Event, State, OrderDetailFragment.OnFragmentInteractionListener, OrderDetailPresenter>() {

    /**
     * Assigned in onCreate from a Retrofit instance that uses the application component's OkHttp
     * client and Gson; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var api: OrderDetailApi

    /**
     * Called with an id and a source string, both from the bottom dialogs' item clicks and from
     * clicks in the items list.
     */
    interface OnFragmentInteractionListener {
        fun onOrderSelected(id: Long, deliveryIcon: String)
    }

    /**
     * BIND mode binds the view that onCreateView returns, so inflation stays in onCreateView.
     */
    private val binding by viewBinding<FragmentOrderDetailBinding>(CreateMethod.BIND)
    /**
     * A PublishSubject keeps no history, so events pushed before the presenter subscribes to
     * events() are lost.
     */
    internal val eventsSubject: PublishSubject<Event> = PublishSubject.create()
    /**
     * Read once on first use. requireArguments() throws if the fragment has no arguments, and a
     * missing "OrderDetailFragment.ORDER_ID_KEY" key yields 0.
     */
    internal val orderId by lazy { requireArguments().getLong("OrderDetailFragment.ORDER_ID_KEY") }
    /**
     * Formats with the default locale's pattern but groups with spaces, e.g. 1234567 becomes "1
     * 234 567".
     */
    private val decimalFormat = DecimalFormat().apply {
        // The decimalFormatSymbols getter returns a copy, so the edited copy has to be assigned
        // back for the separator to take effect.
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }
    /**
     * Shares the formatter so item prices and the order total use the same grouping.
     */
    private val orderDetailAdapter = OrderDetailAdapter(decimalFormat)
    private val orderStateAdapter = OrderStateAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerOrderDetailComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent)
            .build()
            .inject(this)

        val applicationComponent = AndroidApplication.applicationComponent

        val gson = applicationComponent.gson()

        // Moshi-free Retrofit setup: Gson converts bodies and the RxJava2 adapter lets the API
        // return reactive types.
        api = Retrofit
            .Builder()
            .baseUrl("https://shop.example/mobile/api/v1/")
            .client(applicationComponent.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(OrderDetailApi::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            headerImage.setOnClickListener { requireActivity().onBackPressed() }

            footerIcon.setOnClickListener { SDKsChat.openChat() }
            // The result comes back to render as state.documents and opens the documents dialog
            // there.
            documentsText.setOnClickListener { eventsSubject.onNext(Event.GetDocuments(orderId)) }

            itemsList.adapter = orderDetailAdapter
            historyList.adapter = orderStateAdapter

            // Shows the requested id at once; a successful load overwrites it with the id the
            // server returned.
            footerText.text = getString(R.string.orders_footer, orderId)

            dateText.isVisible = !Env.isDateHidden()
        }
    }


    /**
     * Created on first access in render, since a context is only available once the fragment is
     * attached.
     */
    internal val bottomDialog by lazy {
        OrderDetailBottomDialog(requireContext())
    }

    /**
     * Holds the Lazy object itself rather than delegating, so callers go through .value, which
     * creates the dialog on first use.
     */
    internal val secondaryBottomDialog = lazy {
        OrderDetailBottomDialog(requireContext())
    }

    /**
     * The last list offered in the documents dialog, compared by equality in render.
     */
    private var shownDocuments: List<OrderDocument> = emptyList()

    override fun events(): Observable<Event> {
        // The order request is always the first event on each subscription, and document requests
        // follow as the user clicks.
        return eventsSubject.startWith(Event.GetOrderDetails(orderId))
    }

    /**
     * The orderState branch and the documents check are independent, so one state can both refresh
     * the layouts and open the dialog.
     */
    override fun render(state: State) {
        with(binding) {
            with(state.orderState) {
                when (this) {
                    is State.OrderState.Success -> {
                        footerText.text = getString(R.string.orders_footer, order.id)
                        orderErrorLayout.hide()
                        orderLoadingLayout.hide()
                        orderSuccessLayout.show()

                        val seller = order.seller
                        Timber.d("SellerResponse: $seller")

                        seller.avatarUrl?.let { avatarUrl ->
                            ImageLoader.loadAvatar(sellerAvatarIv, avatarUrl)
                        }
                        val sellerName = seller.name
                        // The seller's initial; "anna" gives "A", and an empty name gives null
                        // text.
                        actionText.text = sellerName.getOrNull(0)?.uppercaseChar()?.toString()
                        totalText.text = sellerName

                        deliveryText.text = requireContext().getText(
                            if (seller.isVerified) R.string.seller_verified_seller else R.string.seller_unverified_seller
                        )

                        // Listeners are set again on every success render; each dismisses its
                        // dialog before passing the choice to the listener.
                        bottomDialog.setItemClickListener(object : OrderDetailBottomAdapter.ItemClickListener {
                            override fun onItemClick(orderId: Long, source: String) {
                                bottomDialog.dismiss()

                                listener?.onOrderSelected(orderId, source)
                            }
                        })

                        secondaryBottomDialog.value.setItemClickListener(object : OrderDetailBottomAdapter.ItemClickListener {
                            override fun onItemClick(orderId: Long, source: String) {
                                secondaryBottomDialog.value.dismiss()
                                listener?.onOrderSelected(orderId, source)
                            }
                        })

                        bottomDialog.setOrder(order)
                        // Item clicks report the product id through the same onOrderSelected
                        // callback as the dialogs.
                        orderDetailAdapter.refresh(order.items) { productId, source ->
                            listener?.onOrderSelected(productId, source)
                        }

                        orderStateAdapter.successHandler = OrderDetailFragmentShowSuccess(order, this@OrderDetailFragment)

                        orderStateAdapter.states = order.states
                        orderStateAdapter.notification = order.notification
                        // Called after states and notification are both set, so the list redraws
                        // once with matching data.
                        orderStateAdapter.notifyDataSetChanged()

                        // With name "N", region "R" and city "C", the first line is "N R C" on
                        // phones and "N C" otherwise; phone, street and apartment each follow on
                        // their own line.
                        with(order.address!!) {
                            priceText.text = StringBuilder(this.name)
                                .append(' ')
                                .append(if (Env.isPhone()) this.region else "")
                                .append(if (Env.isPhone()) " " else "")
                                .append(this.city)
                                .append('\n')
                                .append(this.phone)
                                .appendLine()
                                .append(this.addressDetails.street)
                                .appendLine()
                                .append(this.addressDetails.apartment)
                        }

                        val deliveryIcon = order.deliveryIcon
                        val deliveryHtml = order.deliveryHtml

                        // The delivery block shows only when both the icon and the HTML are
                        // present; either being null hides it.
                        if (deliveryIcon != null && deliveryHtml != null) {
                            deliveryInfoBlockRl.show()

                            ImageLoader.loadImage(deliveryIv, deliveryIcon)
                            order.title?.let {
                                titleText.text = it
                            }

                            val regularText = HtmlCompat.fromHtml(
                                deliveryHtml,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )

                            // Links in the delivery text open inside the app instead of the browser
                            val spannable = SpannableStringBuilder(regularText)
                            // Each URLSpan becomes a ClickableSpan over the same range with the
                            // same flags; start, end and flags are read before removal, because a
                            // removed span no longer has a position.
                            spannable.getSpans(0, regularText.length, URLSpan::class.java)
                                .onEach { span ->
                                    val start = spannable.getSpanStart(span)
                                    val end = spannable.getSpanEnd(span)
                                    val flags = spannable.getSpanFlags(span)

                                    val clickSpan = object : ClickableSpan() {
                                        override fun onClick(view: View) {
                                            span?.let {
                                                // Opens the span's URL in the in-app web page screen
                                                // on the parent fragment manager.
                                                SimpleWebPageFragment.show(
                                                    parentFragmentManager,
                                                    it.url
                                                )
                                            }
                                        }
                                    }
                                    spannable.setSpan(clickSpan, start, end, flags)
                                    spannable.removeSpan(span)
                                }

                            statusText.text = spannable
                            // Without LinkMovementMethod the TextView does not pass taps to
                            // ClickableSpans.
                            statusText.movementMethod = LinkMovementMethod.getInstance()
                        } else {
                            deliveryInfoBlockRl.hide()
                        }

                        // The price is rounded up to whole units before formatting, e.g. 1234.2
                        // becomes 1235 and then "1 235", shown with the currency sign.
                        with(decimalFormat.format(ceil(order.price.toDouble()).toInt())) {
                            noteText.text = requireContext().getString(
                                R.string.orders_notation_descriptor,
                                this,
                                order.currency.sign
                            )
                        }
                    }

                    is State.OrderState.Loading -> {
                        // Only the loading layout stays visible while the request runs.
                        orderErrorLayout.hide()
                        orderLoadingLayout.show()
                        orderSuccessLayout.hide()
                    }

                    is State.OrderState.Error -> {
                        // Only the error layout stays visible after a failed load.
                        orderErrorLayout.show()
                        orderLoadingLayout.hide()
                        orderSuccessLayout.hide()

                    }
                }
            }
        }

        // Documents that arrive are offered once in a list; a picked one opens in the web page screen.
        if (state.documents.isNotEmpty() && state.documents != shownDocuments) {
            // Recorded before showing, so later renders that carry the same list do not reopen the
            // dialog, while a different non-empty list does.
            shownDocuments = state.documents
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.order_detail_documents)
                .setItems(state.documents.map { it.title }.toTypedArray()) { _, which ->
                    SimpleWebPageFragment.show(parentFragmentManager, state.documents[which].url)
                }
                .show()
        }
    }

    companion object
}

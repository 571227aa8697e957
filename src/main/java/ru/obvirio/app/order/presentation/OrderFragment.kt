/*
 * Checkout screen for one order, loaded either by cart order id or by unfinished order id from the
 * arguments. events() seeds eventSubject with the load request, plus a promo re-check once a
 * discount code is known. The States produced from these events arrive in render, which stores the
 * latest one and fills the item list, bottom sheet, totals, address and comment, and draws duties
 * with OrderDuties. One-shot results are handled once: an order-init result is answered with
 * OrderConsume and then opens HoldFragment or shows a toast, and errorShown limits the load-error
 * toast to one until onResume. Paying and editing the comment push CardSelectFragment and
 * OrderCommentFragment onto the back stack.
 */
package ru.obvirio.app.order.presentation

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.amplitude.api.Amplitude
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import org.json.JSONObject
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.currentCountry
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.cardselect.presentation.CardSelectFragment
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.CurrencyFormatter
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.dpToPx
import ru.obvirio.app.core.presentation.getOptionalLong
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.invisible
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.databinding.FragmentOrderBinding
import ru.obvirio.app.holding.presentation.HoldFragment
import ru.obvirio.app.order.di.DaggerOrderComponent
import ru.obvirio.app.order.di.OrderModule
import ru.obvirio.app.ordercomment.data.OrderCommentType
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment

@Composable
fun OrderDuties(duties: List<Order.Duty>, currency: Currency) {
    Column(modifier = Modifier.fillMaxWidth()) {
        duties.sortedBy { it.sequence }.forEach { duty ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = duty.description,
                    style = TextStyle(color = Color.Black, fontSize = 13.sp),
                )
                // Amount is rounded up to a whole number before formatting
                val formattedPrice = buildAnnotatedString {
                    // For example an amount of 12.01 becomes 13 before CurrencyFormatter formats
                    // it, and the string resource places it next to the currency sign, so no
                    // fractional part is ever shown.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontSize = 13.sp)) {
                        append(
                            stringResource(
                                R.string.screen_format_price_format,
                                CurrencyFormatter.format(ceil(duty.amount.toDouble()).toInt()),
                                currency.sign
                            )
                        )
                    }
                }
                // The description has no weight, so it is measured first; weight with fill = false
                // gives the price at most the space that is left, where one line plus an ellipsis
                // cuts it short instead of squeezing the description.
                Text(
                    text = formattedPrice,
                    modifier = Modifier.weight(1f, fill = false),
                    color = colorResource(id = R.color.black_50_percent),
                    fontStyle = FontStyle.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Works with OrderPresenter through the MVPFragment base: this fragment supplies events() and
 * render(), and every later user action is pushed into eventSubject.
 */
class OrderFragment : MVPFragment<OrderContract.Event, OrderContract.State, OrderFragment.OnFragmentInteractionListener, OrderPresenter>() {

    /**
     * BIND attaches to the view that onCreateView inflates, so that layout must stay
     * fragment_order.
     */
    private val binding: FragmentOrderBinding by viewBinding(CreateMethod.BIND)

    /**
     * A PublishSubject replays nothing, so events emitted before anything subscribes are lost;
     * that is why the initial load requests are prepended in events() rather than pushed here.
     */
    internal val eventSubject = PublishSubject.create<OrderContract.Event>()
    // Only the key the opener wrote is read; getLong would give 0 for the other one.
    internal val orderId: Long? by lazy { arguments?.getOptionalLong(ORDER_ID) }
    /**
     * When both keys are set, events() loads by orderId; openComment checks this one to choose the
     * comment type.
     */
    internal val unfinishedOrderId: Long? by lazy { arguments?.getOptionalLong(UNFINISHED_ORDER_ID) }

    /**
     * Shared by the item list and the totals: the locale's DecimalFormat with a space as grouping
     * separator, so 1234567 prints as "1 234 567"; fractional digits still use the locale's
     * decimal separator.
     */
    private val priceFormat = DecimalFormat().apply {
        decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
            groupingSeparator = ' '
        }
    }

    private val itemAdapter = OrderItemAdapter(priceFormat)
    /**
     * Created on first access, which render makes when an order arrives; because of requireContext
     * it must not be touched before the fragment is attached.
     */
    internal val bottomItemDialog by lazy { BottomItemDialog(requireContext()) }

    /**
     * Latest rendered state, kept so pay() and the listeners set in render read the current order
     * and promo.
     */
    private var state: OrderContract.State = OrderContract.State()
    /**
     * Makes the "paid_order" start event fire once per fragment instance, on the first state that
     * carries an order.
     */
    private var firstRender: Boolean = true

    /**
     * Each info sheet is created on the first tap of its link set up in onViewCreated, not when
     * the fragment is built.
     */
    private val productInfoDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog
        )
    }
    private val expertiseInfoDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog
        )
    }
    private val packageInfoDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog
        )
    }
    private val deliveryInfoDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog
        )
    }

    /**
     * Id of the order most recently drawn by render.
     */
    private var orderIdValue: Long? = null

    /**
     * True after the load-error toast; render will not toast again while it is set, and onResume
     * clears it and shows the error layout instead.
     */
    private var errorShown: Boolean = false

    /**
     * Written only by render, from the order's discount code; events() reads it, so it matters
     * only if events() is called again after a discounted order was drawn.
     */
    private var promoCode: String? = null

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    /**
     * Injection runs here so analyticsSender is ready before onViewCreated sends the view event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerOrderComponent.builder()
            .androidComponent(AndroidApplication.createAndroidComponent())
            .orderModule(OrderModule(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutInflater
            .from(context)
            .inflate(R.layout.fragment_order, container, false)

    override fun onResume() {
        super.onResume()
        // Asked on every resume, so returning from the comment editor picks up the new text.
        eventSubject.onNext(OrderContract.Event.GetDeliveryComment(unfinishedOrderId))
        // A load error that was toasted earlier becomes the persistent error layout once the
        // screen comes back; resetting the flag lets a later error toast again.
        if (errorShown) {
            errorShown = false
            binding.orderErrorLayout.visible()
            setHeaderElevation(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsSender.send(AnalyticsEvent("view", mutableMapOf("page" to "checkout")))

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this))
        }

        binding.chevronIcon.setOnClickListener(FragmentClickListener(this, 1))
        binding.titleText.setOnClickListener(FragmentClickListener(this, 2))
        binding.separatorView.setOnClickListener(FragmentClickListener(this, 3))

        binding.itemsList.adapter = itemAdapter

        binding.productImage.setOnClickListener(BrandClickListener(1, binding))

        // The input's text gates the apply button: blank text disables and greys it, non-blank
        // text enables it. Each branch checks the current enabled flag, so the drawable and colour
        // change only on a transition, and any promo error shown is cleared on each keystroke.
        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s == null || s.isBlank()) && (binding.orderPromoApplyTv.isEnabled)) {
                    binding.orderPromoApplyTv.isEnabled = false
                    binding.orderPromoApplyTv.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_fill_e)
                    binding.orderPromoApplyTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999))
                }
                if (s != null && s.isNotBlank() && !binding.orderPromoApplyTv.isEnabled) {
                    binding.orderPromoApplyTv.isEnabled = true
                    binding.orderPromoApplyTv.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_fill_black)
                    binding.orderPromoApplyTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                }
                binding.commentInputLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.footerLayout.setOnClickListener(ActionClickListener(binding, this, 1))
        binding.closeIcon.setOnClickListener(FragmentClickListener(this, 4))

        // Each of the three help texts below is its own text, a space, then this lower-cased word,
        // and the link span runs from the word's first occurrence to the end. For "Details in"
        // plus "offer" the text is "Details in offer" and the span covers indices 11 to 16; if the
        // help text already contains the word, the span starts at that earlier match.
        val formattedHeader = getString(R.string.oferta).lowercase(Locale.getDefault())
        val descriptionHelpDelivery = getString(R.string.help_delivery) + " " + formattedHeader
        val spannableStringDeliery = SpannableString(descriptionHelpDelivery)
        val startSpan = descriptionHelpDelivery.indexOf(string = formattedHeader, startIndex = 0).toInt()

        // Each link logs its own checkout click action before opening its sheet; updateDrawState
        // underlines the link and applies the link colour over the default.
        val deliveryLinkClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                sendCheckoutAnalytics(mutableMapOf("action" to "details_delivery"))
                deliveryInfoDialog.show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.color_546BF8)
            }
        }

        spannableStringDeliery.setSpan(deliveryLinkClickableSpan, startSpan, spannableStringDeliery.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        val deliveryText: TextView = binding.deliveryText
        deliveryText.text = spannableStringDeliery
        // Without a LinkMovementMethod a TextView does not pass taps to a ClickableSpan, so the
        // link would not respond.
        deliveryText.movementMethod = LinkMovementMethod.getInstance()

        val descriptionHelpPhone = getString(R.string.help_phone) + " " + formattedHeader
        val spannableStringPhone = SpannableString(descriptionHelpPhone)
        val startSpanPhone = descriptionHelpPhone.indexOf(string = formattedHeader, startIndex = 0).toInt()

        val phoneLinkClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                sendCheckoutAnalytics(mutableMapOf("action" to "details_expertise"))
                expertiseInfoDialog.show()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.color_546BF8)
            }
        }
        spannableStringPhone.setSpan(phoneLinkClickableSpan, startSpanPhone, spannableStringPhone.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        val phoneText: TextView = binding.phoneText
        phoneText.text = spannableStringPhone
        phoneText.movementMethod = LinkMovementMethod.getInstance()

        val descriptionPackage = getString(R.string.description_package) + " " + formattedHeader
        val spannableStringPackage = SpannableString(descriptionPackage)
        val startSpanPackage = descriptionPackage.indexOf(string = formattedHeader, startIndex = 0).toInt()

        val packageLinkClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                sendCheckoutAnalytics(mutableMapOf("action" to "details_packing"))
                packageInfoDialog.show()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.color_546BF8)
            }
        }
        spannableStringPackage.setSpan(packageLinkClickableSpan, startSpanPackage, spannableStringPackage.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        val packageText: TextView = binding.deliveryLayout
        packageText.text = spannableStringPackage
        packageText.movementMethod = LinkMovementMethod.getInstance()

        // Env.isOld() picks which payment logo row shows and hides the address hint; render sets
        // the hint again on each state.
        binding.paymentImagesIntlLl.setVisible(Env.isOld())
        binding.paymentImagesLl.setVisible(!Env.isOld())
        binding.orderAddressHintTv.visibility = if (Env.isOld()) View.GONE else View.VISIBLE
    }

    /**
     * Whatever subscribes to the result receives the initial load first. startWithArray emits in
     * order, so GetOrder or GetUnfinishedOrder always comes before CheckPromo. With neither
     * argument nothing is loaded, and only later user events flow.
     */
    override fun events(): Observable<OrderContract.Event> {
        return if (orderId != null) {
            if (promoCode != null) {
                eventSubject
                    .startWithArray(
                        OrderContract.Event.GetOrder(orderId!!),
                        OrderContract.Event.CheckPromo(promoCode!!, orderId!!)
                    )
            } else {
                eventSubject
                    .startWith(OrderContract.Event.GetOrder(orderId!!))
            }
        } else if (unfinishedOrderId != null) {
            if (promoCode != null) {
                eventSubject
                    .startWithArray(
                        OrderContract.Event.GetUnfinishedOrder(unfinishedOrderId!!),
                        OrderContract.Event.CheckPromo(promoCode!!, unfinishedOrderId!!)
                    )
            } else {
                eventSubject
                    .startWith(OrderContract.Event.GetUnfinishedOrder(unfinishedOrderId!!))
            }
        } else {
            eventSubject
        }
    }

    /**
     * with(binding) lets bare view names resolve to binding fields. The state is stored first so
     * that the listeners created below, and pay(), see this state. Each part is drawn only when
     * its data is present, so views keep whatever an earlier state put there.
     */
    override fun render(state: OrderContract.State): Unit = with(binding) {
        this@OrderFragment.state = state
        val binding = binding

        state.order?.also { order ->

            if (firstRender) {
                firstRender = false

                // The buyer id comes from the same state and may be null.
                val props: MutableMap<String, Any?> = mutableMapOf("status" to "start")
                props["id_buyer"] = this@OrderFragment.state.currentUserId

                Amplitude.getInstance().logEvent("paid_order", JSONObject(props))
            }

            orderIdValue = order.orderId

            // The count is passed twice: once to choose the plural form and once to fill in the
            // number.
            binding.statusText.text = resources.getQuantityString(
                R.plurals.items_count_plurals,
                order.orderProductList.size,
                order.orderProductList.size
            )
            // The list and its click handler are replaced on every state, and notifyDataSetChanged
            // redraws all rows.
            itemAdapter.items = order.orderProductList
            itemAdapter.onItemClick = OrderItemClickListener(6, this@OrderFragment)
            itemAdapter.notifyDataSetChanged()

            val orderProducts = order.orderProductList
            val bottomDialogBinding = bottomItemDialog.binding

            order.sellerImage?.let { ImageLoader.loadAvatar(bottomDialogBinding.sellerAvatarIv, it) }
            // The initial is the nickname's first character in upper case; an empty nickname gives
            // null and so blank text.
            bottomDialogBinding.sellerInitial.text = order.sellerNickname
                .firstOrNull()
                ?.uppercaseChar()
                ?.toString()
            bottomDialogBinding.sellerNickname.text = order.sellerNickname
            bottomDialogBinding.sellerStatus.text = bottomItemDialog.context.getText(
                if (order.isSellerPro) {
                    R.string.seller_pro
                } else {
                    R.string.seller
                }
            )

            bottomDialogBinding.dialogOrderRv.apply {
                // The bottom list's adapter is created once with its own space-grouped format and
                // then reused; only its items change on each render.
                if (adapter == null || adapter !is OrderBottomAdapter) {
                    val dec = DecimalFormat()
                    val symbols = DecimalFormatSymbols.getInstance()
                    symbols.groupingSeparator = ' '
                    dec.decimalFormatSymbols = symbols
                    adapter = OrderBottomAdapter(dec)
                }
                (adapter as OrderBottomAdapter).apply {
                    items = orderProducts
                    notifyDataSetChanged()
                }
            }

            // RoundingMode.UP rounds away from zero, so a total of 1234.01 shows as "1 235"; this
            // heading is overwritten below when a discount applies.
            val formattedPrice = priceFormat.format(order.orderTotalPrice.setScale(0, RoundingMode.UP))
            val title = getString(R.string.deal, formattedPrice, order.currency.sign)
            titleText.text = title

            vatIncluded.setVisible(order.vatIncluded)

            // A missing shipping price is shown as 0.
            val deliveryCost = priceFormat.format(order.shippingPrice ?: BigDecimal.ZERO)
            quantityText.text = getString(R.string.price_with_currency, deliveryCost, order.currency.sign)
            dateText.text = resources.getQuantityString(
                R.plurals.products_count_plurals,
                order.orderProductList.size,
                order.orderProductList.size
            )
            // Rounded down, unlike the heading, so 999.99 shows as 999. It falls back to the order
            // total when the amount without delivery is absent.
            commentText.text = getString(
                R.string.price_with_currency,
                priceFormat.format(order.finalAmountWithoutDeliveryCost?.setScale(0, RoundingMode.DOWN) ?: order.orderTotalPrice.setScale(0, RoundingMode.DOWN)),
                order.currency.sign
            )
            proSellerRefundTv.setVisible(order.isSellerPro)
            // Both of these fields always show zero in the order's currency.
            orderNumberText.text = getString(R.string.value_with_currency, "0", order.currency.sign)
            addressText.text = getString(R.string.value_with_currency, "0", order.currency.sign)

            orderPromoApplyTv.apply {
                // A discount overrides the heading and commentText set above and gives the apply
                // button the grey background.
                if (order.discount != null) {

                    text = getString(R.string.promo_description, priceFormat.format(order.discount.value), order.currency.sign)
                    background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_fill_e)

                    titleText.text = getString(
                        R.string.deal,
                        priceFormat.format(
                            if (order.discount.resultAmountWithDeliveryCost.compareTo(BigDecimal.ZERO) == 0) {
                                order.discount.resultAmount
                            } else {
                                order.discount.resultAmountWithDeliveryCost
                            }
                        ),
                        order.currency.sign
                    )
                    commentText.text = getString(R.string.price_with_currency, priceFormat.format(order.discount.resultAmount), order.currency.sign)

                    // Remembered so events() can re-check this code if it runs again.
                    promoCode = order.discount.code
                }
            }
            orderPromoApplyTv.setOnClickListener(ActionClickListener(binding, this@OrderFragment, 0))

            // Progress is hidden only once an order is drawn or when an error arrives.
            loadingProgress.gone()

            // The composition lives with the view, not the fragment, so it is disposed when the
            // view is torn down; setContent on each state replaces what was drawn before.
            composeContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            composeContainer.setContent {
                MaterialTheme {
                    OrderDuties(
                        order.duties,
                        order.currency
                    )
                }
            }
        }
        state.address?.let {
            val address = it
            binding.apply {
                // Four lines: name, phone, city, address, where '\n' and appendLine() each end a
                // line. The empty-address views are hidden, and nothing restores them if a later
                // state lacks an address.
                colorText.text = buildString {
                    append(address.fullName)
                    append('\n')
                    append(address.phone)
                    appendLine()
                    append(address.city)
                    appendLine()
                    append(address.address)
                }
                orderDeliveryAddressEmptyTv.gone()
                infoIv.gone()
            }
        }
        // The title acts as a control only when both the order and the address are known.
        binding.titleText.isEnabled =
            state.order != null && state.address != null

        // One toast per error until onResume resets errorShown.
        if (state.orderError && !errorShown) {
            Toast.makeText(requireContext(), getString(R.string.error_try_again), Toast.LENGTH_SHORT).show()
            binding.loadingProgress.gone()
            errorShown = true
        }

        // Success shows the comment, or hides its view when the comment is blank, and its click
        // handler gets a snapshot of this state. Error installs a different handler, and Loading
        // and Idle keep whatever handler was already there.
        if (state.orderCommentState is OrderContract.OrderCommentState.Success) {
            binding.orderCommentTextTv.apply {
                if (state.orderCommentState.comment == null || state.orderCommentState.comment.isBlank()) {
                    gone()
                } else {
                    text = state.orderCommentState.comment
                    visible()
                }
            }
            binding.summaryLayout.setOnClickListener(ItemClickListener(this@OrderFragment, 0, state))
        } else if (state.orderCommentState is OrderContract.OrderCommentState.Error) {
            binding.summaryLayout.setOnClickListener(FragmentClickListener(this@OrderFragment, 0))
        }

        // Loading swaps the apply button for a progress bar, and Idle and Error bring the button
        // back. OrderMapper builds Error with no message, so the generic apply-error text is what
        // shows.
        if (state.promoError is OrderContract.PromoState.Loading) {
            binding.orderPromoApplyTv.invisible()
            binding.orderPromoApplyPb.visible()
        } else if (state.promoError is OrderContract.PromoState.Idle) {
            binding.orderPromoApplyTv.visible()
            binding.orderPromoApplyPb.gone()
            binding.commentInputLayout.error = null
        } else if (state.promoError is OrderContract.PromoState.Error) {
            binding.orderPromoApplyTv.visible()
            binding.orderPromoApplyPb.gone()

            if (state.promoError.message.isBlank()) {
                binding.commentInputLayout.error = getString(R.string.error_code_apply)
            } else {
                binding.commentInputLayout.error = state.promoError.message
            }
        }

        // Any init result is answered at once with OrderConsume, which asks for it to be cleared
        // so a later render does not navigate or show the toast a second time.
        state.orderInitEvent?.also {
            eventSubject.onNext(OrderContract.Event.OrderConsume)
        }

        if (state.orderInitEvent is OrderContract.OrderInitEvent.Success) {
            // The hold screen is added over this one rather than replacing it, and it goes on the
            // back stack; the analytics bundle comes from this state's order.
            fragmentManager?.beginTransaction()
                ?.add(
                    R.id.fragment_container,
                    HoldFragment.newInstance(
                        state.orderInitEvent.orderId,
                        state.orderInitEvent.bankUrl,
                        state.orderInitEvent.signature,
                        state.orderInitEvent.sector,
                        state.orderInitEvent.id,
                        OrderFragment.createAnalyticsBundle(order = state.order)
                    ),
                    "HoldFragment"
                )
                ?.addToBackStack("HoldFragment")
                ?.commit()
        } else if (state.orderInitEvent is OrderContract.OrderInitEvent.Error) {
            context?.showToast(state.orderInitEvent.message)
        }

        binding.orderAddressHintTv.setVisible(!Env.isOld())
        state.order?.pickupCountry?.also {
            // The "delivery from" block appears only under Env.isOld() and when the pickup country
            // differs from the current country.
            binding.deliveryFromBlockOrder.setVisible(Env.isOld() && currentCountry()?.id != it.id)
            // The pickup country's flag is cropped to a circle, and the ship-from text uses the
            // country's name.
            Glide.with(this@OrderFragment)
                .load(it.imageUrl)
                .apply(RequestOptions().circleCrop())
                .into(binding.deliveryFromFlagIv)
            binding.shippingText.text = requireContext().getString(R.string.ship_from, it.name)
        }
    }

    /**
     * The delivery comment's editor: the cart's comment, or the unfinished order's. It takes this
     * screen's place, so coming back reloads the order and its comment.
     */
    internal fun openComment(comment: String?) {
        val type = if (unfinishedOrderId == null) OrderCommentType.CART else OrderCommentType.DELIVERY
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, OrderCommentFragment.newInstance(unfinishedOrderId, type, comment), "OrderCommentFragment")
            .addToBackStack("OrderCommentFragment")
            .commit()
    }

    /** Pays with a card chosen on the next screen, which places (or resumes) the order. */
    internal fun pay() {
        sendCheckoutAnalytics(mutableMapOf("action" to "pay"))
        // Passes both ids, either of which may be null, and the promo from the last successful
        // check rather than the text typed in the input.
        val cardSelect = CardSelectFragment.newInstance(unfinishedOrderId, orderId, state.promo, createAnalyticsBundle(state.order))
        // Added, not replaced, so this screen stays underneath and shows again on back.
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment_container, cardSelect, "CardSelectFragment")
            .addToBackStack("CardSelectFragment")
            .commit()
    }

    private fun sendCheckoutAnalytics(params: Map<String, String>) {
        // params is merged after "page", so a "page" key from the caller would override it.
        val eventParams = mutableMapOf("page" to "checkout")
        eventParams.putAll(params)
        analyticsSender.send(AnalyticsEvent("click", eventParams))
    }

    /**
     * Raises the content layout by 32 dp or flattens it; with no context attached, a raise is
     * skipped.
     */
    internal fun setHeaderElevation(need: Boolean) {
        if (need) {
            context?.also {
                binding.contentLayout.elevation =
                    it.dpToPx(32.0f, 1)
            }
        } else {
            binding.contentLayout.elevation = 0f
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentAction()
    }

    companion object {
        /** The seller whose part of the cart is checked out (the cart's order id). */
        const val ORDER_ID = "SELLER_ID_KEY"

        /** An unfinished order to pay. */
        const val UNFINISHED_ORDER_ID = "ORDER_UNFINISHED_ID_KEY"

        /**
         * A null order yields an empty bundle. numItems is the sum of item counts, not the number
         * of lines, so counts 2 and 3 give "5"; purchaseAmount is the order total as a double.
         */
        fun createAnalyticsBundle(order: Order?): Bundle {
            val bundle = Bundle()
            if (order == null) {
                return bundle
            }
            bundle.apply {
                putString("numItems", order.orderProductList.sumOf { it.count }.toString())
                putString("contentType", "product")
                putString("currency", "RUB")
                putString("contentID", order.orderId.toString())
                putDouble("purchaseAmount", order.orderTotalPrice.toDouble())
            }
            return bundle
        }
    }
}

/*
 * Shows the detail screen of one sale, whose order id comes from the fragment arguments set by
 * newInstance. events() emits GetSaleDetails first and then a GetDocuments on every onResume
 * through eventSubject. render receives states and switches among the loading, error and content
 * views. On success it fills the title, the product and state lists, the delivery badge (its HTML
 * links become MySaleDetailLinkSpan), the amounts and the agent report requisites. The Compose
 * document list is redrawn for every state. Items picked in the bottom dialogs reach the host
 * through OnFragmentInteractionListener.onSaleAction.
 */
package ru.obvirio.app.mysaledetail.presentation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentSaleDetailBinding
import ru.obvirio.app.mysaledetail.data.DocumentResponse
import ru.obvirio.app.mysaledetail.di.DaggerMySaleDetailComponent
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.MySaleDetailBottomAdapter
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.MySaleDetailBottomDialog
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.MySaleStateAdapter
import app.fragmentcallbacks.SupportChatClickListener

class MySaleDetailFragment :
    MVPFragment<
            MySaleDetailContract.Event,
            MySaleDetailContract.State,
            MySaleDetailFragment.OnFragmentInteractionListener,
            MySaleDetailPresenter>() {

    /**
     * CreateMethod.BIND binds to the view inflated in onCreateView instead of inflating its own,
     * so binding can only be used while that view exists.
     */
    private val binding: FragmentSaleDetailBinding by viewBinding(CreateMethod.BIND)

    /**
     * A PublishSubject delivers only to current subscribers, so events pushed before anyone
     * subscribes are lost; events() therefore prepends the initial load with startWith.
     */
    private val eventSubject = PublishSubject.create<MySaleDetailContract.Event>()

    /**
     * Read once on first access and cached; it relies on the argument put in by newInstance.
     */
    val orderId: Long by lazy {
        arguments!!.getLong(ARG_ORDER_ID_KEY)
    }

    /**
     * Uses the default locale's pattern with a space as the grouping separator, so 1234567.5 is
     * formatted as "1 234 567.5" (the decimal mark still follows the locale).
     */
    private val priceFormat = DecimalFormat().apply {
        decimalFormatSymbols = decimalFormatSymbols.apply {
            this.groupingSeparator = ' '
        }
    }

    private val itemsAdapter = MySaleDetailAdapter(priceFormat)
    private val stateAdapter = MySaleStateAdapter()

    /**
     * Kept as a Lazy object rather than a delegate, so callers reach the dialog through value; it
     * is created only when first touched, because it needs a context.
     */
    val bottomDialog = lazy {
        MySaleDetailBottomDialog(requireContext())
    }
    private val secondaryDialog by lazy {
        MySaleDetailBottomDialog(requireContext())
    }

    /**
     * The when only switches the three containers and fills the content; the Compose block after
     * it runs for every state.
     */
    override fun render(state: MySaleDetailContract.State) {
        when (val saleState = state.saleState) {
            is MySaleDetailContract.State.SaleState.Success -> {
                val sale = saleState.sale

                binding.frameContainer.hide()
                binding.loadingBar.hide()
                binding.scrollContainer.show()

                val title = getString(R.string.sale_header_title_formatted, sale.id)

                binding.titleText.text = title

                // Listeners are reassigned on every Success render; each closes its dialog before
                // passing the sale id and source to the host listener, which may be null, in which
                // case the click is dropped.
                bottomDialog.value.itemClickListener = object : MySaleDetailBottomAdapter.ItemClickListener {
                    override fun onItemClick(saleId: Long, source: String) {
                        bottomDialog.value.dismiss()
                        listener?.onSaleAction(saleId, source)
                    }
                }

                secondaryDialog.itemClickListener = object : MySaleDetailBottomAdapter.ItemClickListener {
                    override fun onItemClick(saleId: Long, source: String) {
                        secondaryDialog.dismiss()
                        listener?.onSaleAction(saleId, source)
                    }
                }

                // The dialog gets the whole sale so that it can build its actions from it.
                bottomDialog.value.shop = sale

                itemsAdapter.actionListener = MySaleDetailActions(3, this)
                itemsAdapter.items = sale.products

                stateAdapter.listener = object : MySaleStateAdapter.ActionListener {

                }

                stateAdapter.items = sale.stateList

                val deliveryIcon = sale.deliveryIcon
                val deliveryInfo = sale.deliveryInfo

                // The badge is shown only when both icon and info are present; if either is null
                // the whole badge is hidden.
                if (deliveryIcon != null && deliveryInfo != null) {
                    binding.badgeLayout.show()
                    ImageLoader.load(binding.badgeIcon, deliveryIcon)

                    // A null description leaves whatever text noteText already had.
                    sale.deliveryDescription?.let {
                        binding.noteText.text = it
                    }

                    val spanned = HtmlCompat.fromHtml(deliveryInfo, HtmlCompat.FROM_HTML_MODE_COMPACT)

                    // The builder copies the parsed HTML into mutable text so that spans can be
                    // swapped; it has the same length as spanned, so the getSpans range covers it
                    // all.
                    val spannable = SpannableStringBuilder(spanned)

                    // getSpans returns an array snapshot, so removing spans inside the loop does
                    // not disturb the iteration. Each new span reuses the old start, end and flags
                    // so it covers the same text.
                    for (span in spannable.getSpans(0, spanned.length, URLSpan::class.java)) {
                        val start = spannable.getSpanStart(span)
                        val end = spannable.getSpanEnd(span)
                        val flags = spannable.getSpanFlags(span)

                        spannable.setSpan(MySaleDetailLinkSpan(span, this), start, end, flags)
                        spannable.removeSpan(span)
                    }

                    binding.photoCaption.apply {
                        text = spannable
                        // Without LinkMovementMethod the TextView would not pass taps to the
                        // clickable spans.
                        movementMethod = LinkMovementMethod.getInstance()
                    }

                } else {
                    binding.badgeLayout.hide()
                }

                // agentReportConfirmed is nullable. Only an explicit false shows this view; null
                // hides it like true.
                binding.priceText.setVisible(sale.agentReportConfirmed == false)

                // No format arguments are passed, so the plural text is used as it stands, with
                // the form chosen by the product count.
                binding.valueText.text = resources.getQuantityString(
                    R.plurals.sale_itemCount,
                    sale.products.size
                )

                // Puts the grouped number and the currency code into the price string; for
                // example, 1500 in a sale whose code is RUB becomes the template filled with "1
                // 500" and "RUB".
                fun formatAmount(amount: BigDecimal) = getString(
                    R.string.guide_priceFormat_formatted,
                    priceFormat.format(amount),
                    sale.currency.code)

                // The final amount wins when present; if it is null, the base amount is shown
                // instead.
                val amount = sale.finalAmount ?: sale.amount
                binding.summaryText.text = formatAmount(amount)

                // For example, amount 1000 and sellerReceivesAmount 850 give 150; the row stays
                // visible only while this is above zero.
                val cleaningAmount = sale.amount - sale.sellerReceivesAmount
                binding.labelText.text = formatAmount(cleaningAmount)

                // Shown only for agent reports. Inside it, the requisites block appears only when
                // the report is confirmed and has a card or at least one non-blank requisite. A
                // null agentReport hides that block.
                binding.contentGroup.run {
                    // The outer group is shown for any non-null agentReport, even when the inner
                    // contentLayout ends up hidden below.
                    if (sale.agentReport != null) {
                        sale.agentReport?.let { agentReport ->
                            binding.contentLayout.run {
                                val isPaid = sale.agentReportConfirmed
                                // Both null and false count as not paid and hide contentLayout.
                                if (isPaid == true) {
                                    // Without a card and without any requisites there is nothing to show
                                    if (agentReport.isCard != true &&
                                        agentReport.run {
                                            bik.isNullOrBlank() &&
                                                inn.isNullOrBlank() &&
                                                kpp.isNullOrBlank() &&
                                                paymentAccount.isNullOrBlank() &&
                                                name.isNullOrBlank()
                                        }
                                    ) {
                                        hide()
                                    } else {
                                        show()

                                        // A card payout hides all five requisite rows and shows
                                        // only the card row, so views left over from an earlier
                                        // render cannot stay visible.
                                        if (agentReport.isCard == true) {
                                            binding.dateText.hide()
                                            binding.detailsLayout.hide()
                                            binding.footerLayout.hide()
                                            binding.actionLayout.hide()
                                            binding.headerLayout.hide()

                                            binding.infoLayout.show()

                                            // A null card number becomes an empty string, so the
                                            // formatter still receives an argument; if the
                                            // fragment has no context, the text is set to null.
                                            binding.statusText.text = this@MySaleDetailFragment.context?.let {
                                                it.getString(
                                                    R.string.agentReportFragment_formatter_lastCardDigits,
                                                    agentReport.cardNumber.orEmpty().trim()
                                                )
                                            }

                                            binding.infoIcon.run {
                                                // The comparison is exact and case-sensitive; any
                                                // other value, including null, gets the second
                                                // drawable.
                                                if (agentReport.cardBrand == "VISA") {
                                                    this@MySaleDetailFragment.context?.let {
                                                        setImageDrawable(
                                                            ContextCompat.getDrawable(
                                                                it,
                                                                R.drawable.ic_visa_light
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    this@MySaleDetailFragment.context?.let {
                                                        setImageDrawable(
                                                            ContextCompat.getDrawable(
                                                                it,
                                                                R.drawable.ic_masters_ligth
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            // Each requisite row below is shown only when its
                                            // value is non-blank and is hidden otherwise, so the
                                            // rows always match the current report.
                                            binding.infoLayout.hide()
                                            if (!agentReport.bik.isNullOrBlank()) {
                                                // Only the BIK row also shows the button inside its
                                                // layout.
                                                agentReport.bik.also { binding.actionButton.text = it }
                                                binding.actionButton.show()
                                                binding.actionLayout.show()
                                            } else {
                                                binding.actionLayout.hide()
                                            }

                                            if (!agentReport.inn.isNullOrBlank()) {
                                                agentReport.inn.also { binding.badgeText.text = it }
                                                binding.detailsLayout.show()
                                            } else {
                                                binding.detailsLayout.hide()
                                            }

                                            if (!agentReport.kpp.isNullOrBlank()) {
                                                agentReport.kpp.also { binding.closeText.text = it }
                                                binding.footerLayout.show()
                                            } else {
                                                binding.footerLayout.hide()
                                            }

                                            if (!agentReport.paymentAccount.isNullOrBlank()) {
                                                agentReport.paymentAccount.also { binding.footerLabel.text = it }
                                                binding.headerLayout.show()
                                            } else {
                                                binding.headerLayout.hide()
                                            }

                                            if (!agentReport.name.isNullOrBlank()) {
                                                agentReport.name.also { binding.dateText.text = it }
                                                binding.dateText.show()
                                            } else {
                                                binding.dateText.hide()
                                            }
                                        }
                                    }
                                } else {
                                    hide()
                                }
                            }
                        } ?: run {
                            binding.contentLayout.hide()
                        }

                        show()
                    } else {
                        hide()
                        binding.contentLayout.hide()
                    }
                }

                // compareTo ignores scale, so 0.00 also hides the row, and so does a negative
                // difference.
                if (cleaningAmount > BigDecimal.ZERO) {
                    binding.footerText.show()
                    binding.labelText.show()
                } else {
                    binding.footerText.hide()
                    binding.labelText.hide()
                }

                // The seller's share is always shown, whatever the difference above.
                binding.summaryLabel.text = formatAmount(sale.sellerReceivesAmount)
            }
            is MySaleDetailContract.State.SaleState.Loading -> {
                // Only the progress bar is shown while loading.
                binding.frameContainer.hide()
                binding.loadingBar.show()
                binding.scrollContainer.hide()
            }
            is MySaleDetailContract.State.SaleState.Error -> {
                // frameContainer holds the error view; the content and the progress bar are
                // hidden.
                binding.frameContainer.show()
                binding.loadingBar.hide()
                binding.scrollContainer.hide()
            }
        }

        binding.composeContainer.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not on
            // detach, so it lives as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // setContent is called on every render and replaces the content with the current
            // layoutState.
            setContent {
                MaterialTheme {
                    MySaleDetails(
                        state.layoutState,
                        remember(this@MySaleDetailFragment) { PdfOpenAction(this@MySaleDetailFragment) }
                    )
                }
            }
        }
    }

    /**
     * Each subscriber gets GetSaleDetails for this order first, then whatever is pushed later.
     */
    override fun events(): Observable<MySaleDetailContract.Event> {
        return eventSubject.startWith(
            MySaleDetailContract.Event.GetSaleDetails(orderId)
        )
    }

    /**
     * Injection happens in onCreate, before any view or event work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerMySaleDetailComponent
            .builder()
            .applicationComponent(AndroidApplication.applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * Only inflates the layout; the view binding binds to this view later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View = inflater.inflate(
        R.layout.fragment_sale_detail, container,false
    )

    /**
     * Documents are requested again on every resume, so the list refreshes after returning to the
     * screen.
     */
    override fun onResume() {
        super.onResume()

        eventSubject.onNext(
            MySaleDetailContract.Event.GetDocuments(orderId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close behaves like the system back button; with no activity, nothing happens.
        binding.closeIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        // The support chat click listener is attached directly to the icon.
        binding.iconImage.setOnClickListener(SupportChatClickListener(9))
        binding.itemsList.adapter = itemsAdapter
        binding.extrasList.adapter = stateAdapter

        // Opens the dialog whose sale and listener were set in the last Success render.
        binding.priceText.setOnClickListener {
            bottomDialog.value.show()
        }
    }

    /**
     * Implemented by the host that handles the actions picked in the bottom dialogs.
     */
    interface OnFragmentInteractionListener {
        fun onSaleAction(saleId: Long, saleTitle: String)
    }

    companion object {
        private const val ARG_ORDER_ID_KEY = "SaleDetailFragment.ORDER_ID_KEY"

        /**
         * The only place the order id argument is written; orderId reads it back under the same
         * key.
         */
        fun newInstance(orderId: Long): MySaleDetailFragment {
            return MySaleDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_ORDER_ID_KEY, orderId)
                }
            }
        }
    }
}

/**
 * The sale's documents; a tap opens one as a PDF.
 */
@Composable
fun MySaleDetails(documents: List<DocumentResponse>, onOpen: (String, String?, Boolean) -> Unit) {
    Column {
        // One full-width row per document, in list order; an empty list renders an empty column.
        documents.forEach { document ->
            Text(
                text = document.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOpen(document.url, document.description, true) }
                    .padding(16.dp)
            )
        }
    }
}

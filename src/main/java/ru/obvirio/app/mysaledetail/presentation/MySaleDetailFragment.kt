package ru.obvirio.app.mysaledetail.presentation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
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

    private val binding: FragmentSaleDetailBinding by viewBinding(CreateMethod.BIND)

    private val eventSubject = PublishSubject.create<MySaleDetailContract.Event>()

    /**
     * Lazy, so arguments are read on first use, after the fragment is attached. Requires creation
     * through newInstance: with no arguments the !! throws, and a missing key gives 0.
     */
    private val orderId: Long by lazy {
        arguments!!.getLong(ARG_ORDER_ID_KEY)
    }

    /**
     * getDecimalFormatSymbols returns a copy, so the edited symbols must be assigned back. Uses
     * default locale rules with space grouping, e.g. 1234567 formats as "1 234 567".
     */
    private val priceFormat = DecimalFormat().apply {
        decimalFormatSymbols = decimalFormatSymbols.apply {
            this.groupingSeparator = ' '
        }
    }

    /**
     * Shares priceFormat so item prices and totals use the same grouping.
     */
    private val itemsAdapter = MySaleDetailAdapter(priceFormat)
    private val stateAdapter = MySaleStateAdapter()

    /**
     * Created once and reused across renders. Each render only replaces their listener and data.
     */
    private val primaryDialog by lazy {
        MySaleDetailBottomDialog()
    }
    private val secondaryDialog by lazy {
        MySaleDetailBottomDialog()
    }

    override fun render(state: MySaleDetailContract.State) {
        when (val saleState = state.saleState) {
            is MySaleDetailContract.State.SaleState.Success -> {
                val sale = saleState.sale

                binding.z.hide()
                binding.C.hide()
                binding.D.show()

                val title = getString(R.string.sale_header_title_formatted, sale.id)

                binding.B.text = title

                // Reassigned on every Success render. The dialog is dismissed before the action is
                // forwarded, and the action is dropped when no host listener is attached.
                primaryDialog.itemClickListener = object : MySaleDetailBottomAdapter.ItemClickListener {
                    override fun onItemClick(saleId: Long, source: String) {
                        primaryDialog.dismiss()
                        listener?.onSaleAction(saleId, source)
                    }
                }

                secondaryDialog.itemClickListener = object : MySaleDetailBottomAdapter.ItemClickListener {
                    override fun onItemClick(saleId: Long, source: String) {
                        secondaryDialog.dismiss()
                        listener?.onSaleAction(saleId, source)
                    }
                }

                primaryDialog.shop = sale

                itemsAdapter.actionListener = MySaleDetailActions(3, this)
                itemsAdapter.items = sale.items

                stateAdapter.actionListener = object : MySaleStateAdapter.ActionListener {

                }

                stateAdapter.items = sale.stateItems

                val deliveryIcon = sale.deliveryIcon
                val deliveryInfo = sale.deliveryInfo

                if (deliveryIcon != null && deliveryInfo != null) {
                    ImageLoader.load(binding.o, deliveryIcon)

                    sale.deliveryAddress?.let {
                        binding.m.text = it
                    }

                    // fromHtml's result is copied into a SpannableStringBuilder so its spans can
                    // be added and removed.
                    val spanned = HtmlCompat.fromHtml(deliveryInfo, HtmlCompat.FROM_HTML_MODE_COMPACT)

                    val spannable = SpannableStringBuilder(spanned)

                    // getSpans returns an array snapshot, so removing spans inside the loop is
                    // fine. Each URLSpan is swapped for MySaleDetailLinkSpan over the same range
                    // with the same flags, so clicks go through the fragment instead of the
                    // default URL handling.
                    for (span in spannable.getSpans(0, spanned.length, URLSpan::class.java)) {
                        val start = spannable.getSpanStart(span)
                        val end = spannable.getSpanEnd(span)
                        val flags = spannable.getSpanFlags(span)

                        spannable.setSpan(MySaleDetailLinkSpan(span, this), start, end, flags)
                        spannable.removeSpan(span)
                    }

                    binding.p.apply {
                        text = spannable
                        // Without LinkMovementMethod, ClickableSpans in the TextView never receive
                        // clicks.
                        movementMethod = LinkMovementMethod.getInstance()
                    }

                } else {
                    binding.n.hide()
                }

                // isPaid is nullable. Only an explicit false shows this view; null hides it like
                // true.
                binding.s.setVisible(sale.isPaid == false)

                binding.I.text = resources.getQuantityString(
                    R.plurals.sale_itemCount,
                    sale.items.size
                )

                fun formatAmount(amount: BigDecimal) = getString(
                    R.string.guide_priceFormat_formatted,
                    priceFormat.format(amount),
                    sale.currency.code)

                // A finalAmount, when present, takes precedence over amount.
                val amount = sale.finalAmount ?: sale.amount
                binding.F.text = formatAmount(amount)

                val cleaningAmount = sale.cleaningAmount
                binding.l.text = formatAmount(cleaningAmount)

                // Shown only for agent reports. Inside it, the requisites block appears only when
                // isPaid is true and the report has a card or at least one non-blank requisite. A
                // null agentReport hides that block.
                binding.G.run {
                    if (sale.isAgentReport) {
                        sale.agentReport?.let { agentReport ->
                            binding.c.run {
                                val isPaid = sale.isPaid
                                if (isPaid == true) {
                                    // Without a card and without any requisites there is nothing to show
                                    if (agentReport.isCard != true &&
                                        agentReport.run {
                                            // isNullOrBlank treats whitespace-only values as
                                            // absent.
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

                                        if (agentReport.isCard == true) {
                                            binding.h.hide()
                                            binding.e.hide()
                                            binding.g.hide()
                                            binding.b.hide()
                                            binding.j.hide()

                                            binding.u.show()

                                            // If the fragment has no context, the text is set to
                                            // null.
                                            binding.v.text = this@MySaleDetailFragment.context?.let {
                                                it.getString(
                                                    R.string.agentReportFragment_formatter_lastCardDigits,
                                                    agentReport.cardNumber.orEmpty().trim()
                                                )
                                            }

                                            binding.t.run {
                                                // The match is exact and case-sensitive. Any other
                                                // brand, including null, gets the other icon.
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
                                            binding.u.hide()
                                            if (!agentReport.bik.isNullOrBlank()) {
                                                agentReport.bik.also { binding.a.text = it }
                                                binding.a.show()
                                            } else {
                                                binding.b.hide()
                                            }

                                            if (!agentReport.inn.isNullOrBlank()) {
                                                agentReport.inn.also { binding.d.text = it }
                                                binding.e.show()
                                            } else {
                                                binding.e.hide()
                                            }

                                            if (!agentReport.kpp.isNullOrBlank()) {
                                                agentReport.kpp.also { binding.f.text = it }
                                                binding.g.show()
                                            } else {
                                                binding.g.hide()
                                            }

                                            if (!agentReport.paymentAccount.isNullOrBlank()) {
                                                agentReport.paymentAccount.also { binding.i.text = it }
                                                binding.j.show()
                                            } else {
                                                binding.j.hide()
                                            }

                                            if (!agentReport.name.isNullOrBlank()) {
                                                agentReport.name.also { binding.h.text = it }
                                                binding.h.show()
                                            } else {
                                                binding.h.hide()
                                            }
                                        }
                                    }
                                } else {
                                    hide()
                                }
                            }
                        } ?: run {
                            binding.c.hide()
                        }

                        show()
                    } else {
                        hide()
                        binding.c.hide()
                    }
                }

                // BigDecimal's > uses compareTo, so 0.00 counts as zero here and hides the rows. A
                // negative amount also hides them.
                if (cleaningAmount > BigDecimal.ZERO) {
                    binding.k.show()
                    binding.l.show()
                } else {
                    binding.k.hide()
                    binding.l.hide()
                }

                binding.E.text = formatAmount(sale.amount2)
            }
            is MySaleDetailContract.State.SaleState.Loading -> {
                binding.z.hide()
                binding.C.show()
                binding.D.hide()
            }
            is MySaleDetailContract.State.SaleState.Error -> {
                binding.z.show()
                binding.C.hide()
                binding.D.hide()
            }
        }

        binding.y.apply {
            // setContent runs on every render. This strategy disposes the composition when the
            // view tree's lifecycle is destroyed, not when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    MySaleDetailScreen(
                        state.layoutState,
                        remember(this@MySaleDetailFragment) { PdfOpenAction(this@MySaleDetailFragment) }
                    )
                }
            }
        }
    }

    override fun events(): Observable<MySaleDetailContract.Event> {
        // startWith puts the sale request first for every subscriber. PublishSubject does not
        // replay, so events sent before subscription are lost.
        return eventSubject.startWith(
            MySaleDetailContract.Event.GetSaleDetails(orderId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerMySaleDetailComponent
            .builder()
            .applicationComponent(AndroidApplication.applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * The layout is inflated here because the binding delegate uses CreateMethod.BIND. It binds to
     * this view, so binding is usable only after onCreateView returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View = inflater.inflate(
        R.layout.fragment_sale_detail, container,false
    )

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so documents are requested again after returning to this screen.
        eventSubject.onNext(
            MySaleDetailContract.Event.GetDocuments(orderId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.A.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.H.setOnClickListener(SupportChatClickListener(9))
        binding.w.adapter = itemsAdapter
        binding.x.adapter = stateAdapter

        binding.s.setOnClickListener {
            primaryDialog.show(parentFragmentManager)
        }
    }

    interface OnFragmentInteractionListener {
        fun onSaleAction(saleId: Long, saleTitle: String)
    }

    companion object {
        /**
         * Both writer and reader use this key; changing it affects only newly created fragments.
         */
        private const val ARG_ORDER_ID_KEY = "SaleDetailFragment.ORDER_ID_KEY"

        fun newInstance(orderId: Long): MySaleDetailFragment {
            return MySaleDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_ORDER_ID_KEY, orderId)
                }
            }
        }
    }
}

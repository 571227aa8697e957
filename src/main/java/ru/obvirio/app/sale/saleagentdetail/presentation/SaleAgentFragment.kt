/*
 * Shows one sale to an agent, with its items, totals and payout details, and lets the agent
 * confirm it or edit the payout data. The sale id comes from the arguments set by openSaleConfirm.
 * events() first asks the presenter for that sale, then passes on whatever is pushed into
 * eventSubject. Each State from the presenter goes through render, which handles the sale part and
 * then the confirm part. A confirm Success pops the back stack and opens the finish screen, and
 * taps on the payout views open CounterpartNewFragment.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale

import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewFragment
import ru.obvirio.app.databinding.FragmentSaleAgentBinding
import ru.obvirio.app.sale.saleagentdetail.di.DaggerSaleAgentComponent
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFinishFragment

import app.fragmentcallbacks.SupportChatClickListener
import timber.log.Timber

/**
 * Supplies render and events to MVPFragment, which links them to the presenter, and gets its
 * dependencies from the Dagger component in onCreate.
 */
class SaleAgentFragment : MVPFragment<SaleAgentDetailContract.Event, SaleAgentDetailContract.State, SaleAgentFragment.OnFragmentInteractionListener, SaleAgentPresenter>() {

    /**
     * CreateMethod.BIND binds to the view inflated in onCreateView and does not inflate one
     * itself, so the binding only works once that view exists.
     */
    private val binding: FragmentSaleAgentBinding by viewBinding(CreateMethod.BIND)

    interface OnFragmentInteractionListener {
        fun onSaleAction(saleId: Long, action: String)
    }

    /**
     * getLong returns 0 when the key is missing, so only a null arguments Bundle throws here. The
     * value is read on first use and kept after that.
     */
    private val orderId by lazy {
        arguments?.getLong("SALE_ID_KEY")!!
    }

    /**
     * A PublishSubject sends only to current subscribers, so any event pushed before the presenter
     * subscribes is lost.
     */
    val eventSubject: PublishSubject<SaleAgentDetailContract.Event> = PublishSubject.create()

    /**
     * Null until onViewCreated sets it; the adapter?. calls in render do nothing while it is null.
     */
    private var adapter: AgentSalesAdapter? = null

    /**
     * The default pattern groups digits in threes, and here the separator is a space, so 1234567
     * is shown as "1 234 567".
     */
    private val decimalFormat = DecimalFormat().apply {
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }
    /**
     * Full style in the device locale, so it includes the weekday and the month name.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())

    /**
     * Each call reapplies the whole state, so every view is set again from the values in it. The
     * sale part runs first, so the confirm part can override the action button's enabled state.
     */
    override fun render(state: SaleAgentDetailContract.State) {
        when (val saleState = state.saleState) {
            is SaleAgentDetailContract.State.SaleState.Loading -> {
                binding.loadingBar.show()
                binding.emptyText.hide()
            }
            is SaleAgentDetailContract.State.SaleState.Success -> {
                binding.loadingBar.hide()
                binding.emptyText.hide()

                this.adapter?.clickListener = object : AgentSalesAdapter.OnClickListener {
                }

                // Sets the total and the items, then redraws the whole list.
                this.adapter?.apply {
                    this.totalSum = saleState.sum
                    this.sales = saleState.items
                    this.notifyDataSetChanged()
                }

                val saleId = saleState.saleId
                // The listener is set again on each Success render and sends Confirm with the id
                // from the arguments.
                binding.actionButton.setOnClickListener { eventSubject.onNext(SaleAgentDetailContract.Event.Confirm(orderId)) }
                val counterpart = saleState.counterpart

                // Shows the payout text only when the details are non-blank and the payout is not
                // to a card. A null paymentDetails makes `?.isBlank() == false` false, so it falls
                // to the completion text. For a card the first icon's visibility is left as it
                // was.
                val firstIconText =
                        if (counterpart != null && counterpart.paymentDetails?.isBlank() == false && !counterpart.isCard) {
                            binding.firstIcon.hide()
                            getString(R.string.sale_payout_to, counterpart.paymentDetails)
                        } else {
                            if (counterpart?.isCard != true) {
                                binding.firstIcon.show()
                            }
                            getString(R.string.financial_complete_text)
                        }

                binding.actionLabel.text = firstIconText
                val container = binding.statsContainer
                val footerView = binding.footerText

                // A card payout shows the card row and hides the footer; every other case,
                // including a missing counterpart, does the reverse.
                if (counterpart != null && counterpart.isCard) {
                    footerView.hide()
                    container.show()

                    // The match is exact and case-sensitive, so "Visa" gets the unknown-payment
                    // icon.
                    val isVisa = counterpart.cardBrand == "VISA"
                    val secondIcon = binding.secondIcon

                    if (isVisa) {
                        context?.let { secondIcon.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_credit_card)) }
                    } else {
                        context?.let { secondIcon.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_unknown_payment)) }
                    }

                    // A null card number leaves an empty value in the mask.
                    binding.statsLabel.text = context?.getString(R.string.payout_credit_card_mask, counterpart.cardNumber?.trim() ?: "")
                } else {
                    val specialText: SpannableStringBuilder
                    // With no counterpart, the footer holds only the refusal message, all of it in
                    // red.
                    if (counterpart == null) {
                        val reasonSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red))
                        specialText = SpannableStringBuilder(getString(R.string.saleboxes_dialog_contact_refused))
                        specialText.setSpan(reasonSpan, 0, specialText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    } else {
                        val grayColor = ContextCompat.getColor(requireContext(), R.color.gray_3)
                        // Each title is fully gray. appendColoredSection then colours only the
                        // value after it.
                        val title1 = SpannableStringBuilder(getString(R.string.payout_name))
                        title1.setSpan(ForegroundColorSpan(grayColor), 0, title1.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        val title2 = SpannableStringBuilder(getString(R.string.counterpart_edit_inn))
                        title2.setSpan(ForegroundColorSpan(grayColor), 0, title2.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        val title3 = SpannableStringBuilder(getString(R.string.payout_bik))
                        title3.setSpan(ForegroundColorSpan(grayColor), 0, title3.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        val title4 = SpannableStringBuilder(getString(R.string.payout_account))
                        title4.setSpan(ForegroundColorSpan(grayColor), 0, title4.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        val title5 = SpannableStringBuilder(getString(R.string.counterpart_edit_kpp))
                        title5.setSpan(ForegroundColorSpan(grayColor), 0, title5.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                        specialText = SpannableStringBuilder()

                        // Inside with, a bare append writes to specialText and returns it, which
                        // is what the later sections pass in.
                        with(specialText) {

                            // Name and INN are skipped only when null, so an empty name or INN
                            // still shows its title.
                            counterpart.name?.also {
                                appendColoredSection(specialText, title1, it)
                            }


                            counterpart.inn?.also {
                                // append returns the same builder, so a newline goes before each
                                // later section. If the name is null, the text begins with a
                                // newline.
                                appendColoredSection(append('\n'), title2, it)
                            }


                            // Empty BIK, account or KPP values are skipped like nulls, so no
                            // title is shown without a value.
                            counterpart.bik?.takeIf {
                                it.isNotEmpty()
                            }?.also {
                                appendColoredSection(append('\n'), title3, it)
                            }


                            counterpart.paymentAccount?.takeIf {
                                it.isNotEmpty()
                            }?.also {
                                appendColoredSection(append('\n'), title4, it)
                            }


                            counterpart.kpp?.takeIf {
                                it.isNotEmpty()
                            }?.also {
                                appendColoredSection(append('\n'), title5, it)
                            }


                        }
                    }

                    binding.footerText.text = specialText

                    footerView.show()
                    container.hide()
                }

                // A missing counterpart disables confirming. A confirm Loading or Success in the
                // same state then sets the button again below.
                binding.actionButton.isEnabled = counterpart != null

                binding.bottomText.apply {
                    // The currency symbol comes from the first item. signum ignores scale, so a
                    // sum of 0.00 also hides the container.
                    this.text = getString(R.string.price_with_currency, decimalFormat.format(saleState.sum), saleState.items.firstOrNull()?.currency?.symbol)
                    binding.bottomContainer.setVisible(saleState.sum.signum() != 0)
                }

                binding.subtitleText.apply {
                    this.text = getString(R.string.price_with_currency, "- ${saleState.discount?.let { decimalFormat.format(it) }}", saleState.items.firstOrNull()?.currency?.symbol)
                    // A null discount counts as zero and hides the discount row.
                    binding.infoContainer.setVisible((saleState.discount?.signum() ?: 0) != 0)
                }

                binding.statsValue.apply {
                    this.text = getString(R.string.price_with_currency, decimalFormat.format(saleState.finalSum), saleState.items.firstOrNull()?.currency?.symbol)
                    binding.topContainer.setVisible(saleState.finalSum.signum() != 0)
                }

                // Order id and date
                counterpart?.dateContract?.let {
                    // dateContract is in seconds and Date wants milliseconds, so 1600000000
                    // becomes 1600000000000. When dateContract is null, the title keeps its
                    // earlier text.
                    val date = Date(it * 1000)
                    binding.sectionTitle.text = getString(R.string.full_name_of_order, orderId, dateFormat.format(date))
                }
            }
            is SaleAgentDetailContract.State.SaleState.Error -> {
                binding.loadingBar.hide()
                binding.emptyText.show()
            }
        }
        // Idle and any other state leave the views as the sale part set them.
        when (val confirmState = state.confirmState) {
            is SaleAgentDetailContract.State.ConfirmState.Loading -> {
                binding.actionButton.isEnabled = false
            }
            is SaleAgentDetailContract.State.ConfirmState.Error -> {
                // The toast shows on every render while the state is Error. Sending ResetConfirm
                // asks for the state to leave Error so the toast does not repeat.
                Toast.makeText(context, confirmState.message, Toast.LENGTH_SHORT).show()
                eventSubject.onNext(SaleAgentDetailContract.Event.ResetConfirm)
            }
            is SaleAgentDetailContract.State.ConfirmState.Success -> {
                binding.actionButton.isEnabled = true

                val manager = parentFragmentManager
                manager?.let {
                    // Removes the named entry and every entry above it, this fragment included,
                    // before the finish screen replaces the container.
                    manager.popBackStack("ACCOUNT_MENU_FRAGMENT", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    manager.beginTransaction()
                            .replace(R.id.container, SaleConfirmFinishFragment().apply {
                                arguments = Bundle().apply {
                                    // FROM_AGENT and the order id tell the finish screen where it
                                    // was opened from and which order it shows.
                                    putBoolean("FROM_AGENT", true)
                                    putLong("ORDER_ID_KEY", this@SaleAgentFragment.orderId)
                                }
                            }, "SaleConfirmFinishFragment")
                            .addToBackStack("SaleConfirmFinishFragment").commit()
                }
            }
            else -> {}
        }
    }

    /**
     * Uses the activity's fragment manager and adds to the back stack, so Back returns here. The
     * order id is passed under ORDER_KEY.
     */
    private fun openCounterpartNew() {
        activity?.supportFragmentManager?.let {
            it.beginTransaction()
                    .replace(R.id.container, CounterpartNewFragment().apply {
                        arguments = Bundle().apply { putLong("ORDER_KEY", orderId) }
                    }, "CounterpartNewFragment")
                    .addToBackStack("CounterpartNewFragment").commit()
        }
    }

    override fun events(): Observable<SaleAgentDetailContract.Event> {
        // startWith makes GetSale the first event on every subscription, before anything from
        // eventSubject.
        return eventSubject.startWith(SaleAgentDetailContract.Event.GetSale(orderId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so dependencies are ready before any view is created.
        DaggerSaleAgentComponent.builder()
                .applicationComponent(AndroidApplication.getApplicationComponent())
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view inflated here is the one the binding delegate binds to.
        return inflater.inflate(R.layout.fragment_sale_agent, container, false)
    }

    /**
     * The payout views and both icons next to them all open the edit screen. The bottom icon opens
     * the support chat.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        headerText.text = getString(R.string.order_number_title, orderId)
        thirdIcon.setOnClickListener { openCounterpartNew() }
        bottomIcon.setOnClickListener(SupportChatClickListener(12))
        actionContainer.setOnClickListener { openCounterpartNew() }
        actionLabel.setOnClickListener { openCounterpartNew() }
        footerText.setOnClickListener { openCounterpartNew() }
        statsContainer.setOnClickListener { openCounterpartNew() }

        // Created once per view, then filled in place by render.
        adapter = AgentSalesAdapter()
        agentList.adapter = adapter

        firstIcon.setOnClickListener { openCounterpartNew() }
    }

    /**
     * Appends "title value" to builder. The caller chooses where it goes by passing the builder
     * itself, or the result of append('\n') for a section on a new line.
     */
    private fun appendColoredSection(
            builder: SpannableStringBuilder,
            title: SpannableStringBuilder,
            information: String) {
        builder.append(title).append(" ")

        val start = builder.length

        builder.append(information)

        Timber.d("Start: $start, end: ${builder.length}")

        // Only the information text is black. The title keeps its own gray span. For a title
        // "ИНН:" appended to an empty builder, start is 5, after the title and the space.
        builder.setSpan(ForegroundColorSpan(Color.BLACK), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        /**
         * Puts the sale id under the key that orderId reads, and adds the transaction to the back
         * stack so Back leaves this screen.
         */
        fun openSaleConfirm(fm: FragmentManager, saleId: Long) {
            fm.beginTransaction()
                    .replace(R.id.container, SaleAgentFragment().apply {
                        arguments = Bundle().apply { putLong("SALE_ID_KEY", saleId) }
                    }, "SaleConfirmFragment")
                    .addToBackStack("SaleConfirmFragment").commit()
        }
    }
}

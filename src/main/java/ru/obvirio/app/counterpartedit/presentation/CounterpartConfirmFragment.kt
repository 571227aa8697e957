/*
 * Renders a CounterpartData taken from the fragment's arguments as a name line and a labelled
 * details block, and feeds title clicks through an Rx chain to CounterpartEditHandler. show() is
 * the entry point: it stores the data under parcelableKey, and the lazy counterpartData reads it
 * back, so the fragment must get that argument before its view is built. onCreate injects api
 * before onViewCreated wires the clicks and fills the texts. onDestroyView drops the click
 * subscription, so a view rebuilt from the back stack subscribes afresh. appendStyledText builds
 * every "label value" line of the details block.
 */
package ru.obvirio.app.counterpartedit.presentation

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.counterpartedit.data.CounterpartEditApi
import ru.obvirio.app.counterpartedit.di.DaggerCounterpartEditComponent
import ru.obvirio.app.counterpartedit.di.PerCounterpartEdit
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.databinding.FragmentCounterpartConfirmBinding
import timber.log.Timber

/**
 * This screen shows the counterpart passed in its arguments. Clicking the title saves it
 * (CounterpartEditHandler kind 0) and then goes back past the form.
 */
@PerCounterpartEdit
class CounterpartConfirmFragment : Fragment(R.layout.fragment_counterpart_confirm) {

    /**
     * Binds the view already inflated from the layout passed to the Fragment constructor, so no
     * inflate call is made here.
     */
    private val binding: FragmentCounterpartConfirmBinding by viewBinding(CreateMethod.BIND)

    /**
     * Owned by the fragment, not the view, so one instance outlives view rebuilds while the back
     * stack keeps the fragment.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read once, on first access, from the arguments under parcelableKey. It is null when there
     * are no arguments or no value under that key, and the !! uses in onViewCreated then throw.
     */
    val counterpartData by lazy {
        arguments?.getParcelable<CounterpartData>(parcelableKey)
    }

    /**
     * Set by the component built in onCreate; because it is lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: CounterpartEditApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds a new component on each onCreate from the application-wide component and injects
        // api. This runs before onViewCreated, so the view code can rely on it.
        DaggerCounterpartEditComponent.builder()
            .applicationComponent(AndroidApplication.component)
            .build()
            .inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the click subscription so clicks and handler answers stop reaching a
        // destroyed view; unlike dispose(), it leaves the container open for the next
        // onViewCreated to add to.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pops the top back-stack entry; when that is the entry added by show(), the form it
        // replaced comes back.
        binding.iconImage.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.closeImage.setOnClickListener { }
        binding.actionText.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // The request runs on the io scheduler; its answer comes back on the main thread, where
        // FragmentCallback 0 goes back past the form.
        disposables.add(
            RxView.clicks(binding.titleText)
                .observeOn(Schedulers.io())
                .flatMap(CounterpartEditHandler(0, this) as Function<Any, ObservableSource<Any>>)
                .subscribe(CounterpartEditHandler(1, FragmentCallback(this, 0)))
        )
        // Picks the name format by type: "IP" and "JUR" wrap the name in their own string
        // resources, and any other value shows the bare name. Null name parts become empty but
        // their spaces stay, so last name "A" with both other parts null gives "A" followed by two
        // spaces.
        binding.subtitleText.text = with(requireContext())
        {
            val counterpart = counterpartData!!
            val isIp = counterpart.type == "IP"
            val lastName = counterpart.lastName.orEmpty()
            val firstName = counterpart.firstName.orEmpty()
            val middleName = counterpart.middleName.orEmpty()
            when {
                isIp -> getString(
                    R.string.counterpart_edit_subtitles_ep,
                    "$lastName $firstName $middleName"
                )
                counterpart.type == "JUR" -> getString(
                    R.string.counterpart_edit_subtitles_jur,
                    "$lastName $firstName $middleName"
                )
                else -> "$lastName $firstName $middleName"
            }
        }
        binding.messageText.text = with(requireContext())
        {
            val counterpart = counterpartData!!
            // Only the exact type "INTERNATIONAL" gets the swiftCode/iban/routingNumber layout;
            // every other type, "IP" and "JUR" included, gets the inn/kpp/bik layout.
            val isInternational = counterpart.type == "INTERNATIONAL"
            // Both layouts use paymentAccount for the last line; a null value becomes empty,
            // leaving the label and its space with nothing after them.
            val address = counterpart.paymentAccount.orEmpty()
            when {
                isInternational -> {
                    val inspSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.black))
                    // Each label gets its own builder with a span over its full length, 0 to
                    // length, and is later passed to appendStyledText.
                    val taxiIdText = SpannableStringBuilder(
                        getString(
                            R.string.depositor_international_tax_id
                        )
                    )
                    taxiIdText.setSpan(
                        inspSpan, 0, taxiIdText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val registrationNumber = SpannableStringBuilder(
                        getString(
                            R.string.depositor_international_registration_number
                        )
                    )
                    registrationNumber.setSpan(
                        inspSpan, 0, registrationNumber.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val registrationCountry = SpannableStringBuilder(
                        getString(R.string.depositor_international_registration_country)
                    )
                    registrationCountry.setSpan(
                        inspSpan, 0, registrationCountry.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val addressText = SpannableStringBuilder(
                        getString(R.string.depositor_international_address)
                    )
                    addressText.setSpan(
                        inspSpan, 0, addressText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    // Null optional fields are skipped. Every later line starts with '\n', so a
                    // null swift code leaves the text starting with a newline.
                    SpannableStringBuilder().apply {
                        counterpart.swiftCode?.let {
                            appendStyledText(taxiIdText, it)
                        }
                        // With only iban and the account set, the text is a newline, the
                        // registration-number label, a space, the iban, another newline, the
                        // address label, a space and the account.
                        counterpart.iban?.let {
                            append('\n').appendStyledText(registrationNumber, it)
                        }
                        counterpart.routingNumber?.let {
                            append('\n').appendStyledText(registrationCountry, it)
                        }
                        // The account line is added whatever the other fields hold.
                        append('\n').appendStyledText(addressText, address)
                    }
                }
                else -> {
                    val inspSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.black))
                    val innText = SpannableStringBuilder(getString(R.string.counterpart_edit_inn))
                    innText.setSpan(
                        inspSpan, 0, innText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val jurText = SpannableStringBuilder(getString(R.string.counterpart_edit_kpp_id))
                    jurText.setSpan(
                        inspSpan, 0, jurText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val ogrnText =
                        SpannableStringBuilder(getString(R.string.counterpart_edit_ogrn_id))
                    ogrnText.setSpan(
                        inspSpan, 0, ogrnText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val addressText =
                        SpannableStringBuilder(getString(R.string.counterpart_edit_address))
                    addressText.setSpan(
                        inspSpan, 0, addressText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // inn and kpp are optional, while the bik and account lines are always added.
                    SpannableStringBuilder().apply {
                        // With inn null and kpp set, the text starts with a newline before the kpp
                        // line; with both null it starts with a newline before the bik line.
                        counterpart.inn?.let {
                            appendStyledText(innText, it)
                        }
                        counterpart.kpp?.let {
                            append('\n').appendStyledText(jurText, it)
                        }
                        // A null bik still prints its label, since orEmpty turns it into an empty
                        // value.
                        append('\n').appendStyledText(ogrnText, counterpart.bik.orEmpty())
                        append('\n').appendStyledText(addressText, address)
                    }
                }
            }
        }
        // Runs only after both texts are set, on every onViewCreated, including for a view rebuilt
        // from the back stack.
        binding.pb.hide()
    }

    /**
     * Appends the label with its own spans, then one space, then the value, and puts a new black
     * span over the value alone. start is the length after the space, so in an empty builder a
     * 4-character label gives start 5, and a 3-character value ends the span at 8.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over the '\n' and the next label
     * appended right after it.
     */
    private fun SpannableStringBuilder.appendStyledText(
        text: SpannableStringBuilder,
        value: String,
    ) {
        append(text)
        append(" ")
        val start = length
        append(value)
        // Logs the value's range: start and the builder length after the value.
        Timber.d("Start: ${start}, end: $length")
        setSpan(
            ForegroundColorSpan(Color.BLACK),
            start,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    companion object {
        /**
         * Shared by show(), which writes the bundle, and counterpartData, which reads it, so both
         * use this one key.
         */
        const val parcelableKey = "PARCELABLE_KEY"

        /** Opens over the requisite's form, in the container the form is in. */
        fun show(fm: FragmentManager, counterpart: CounterpartData) {
            // If no fragment carries the tag "CounterpartEditFragment", the transaction falls back
            // to R.id.fragment_container.
            val container = fm.findFragmentByTag("CounterpartEditFragment")?.id ?: R.id.fragment_container
            // replace takes out whatever sits in that container, and addToBackStack records the
            // change under "CounterpartConfirmFragment" so popping restores it. commit() schedules
            // the change rather than running it at once.
            fm.beginTransaction()
                .replace(container, CounterpartConfirmFragment().apply {
                    // Arguments are set before the transaction commits, so counterpartData finds
                    // them on first access.
                    arguments = Bundle().apply { putParcelable(parcelableKey, counterpart) }
                }, "CounterpartConfirmFragment")
                .addToBackStack("CounterpartConfirmFragment")
                .commit()
        }
    }
}

/*
 * Shows the items of one sale that are waiting for a decision. The user can confirm or reject each
 * item, and can enter a datamatrix code in a bottom sheet. Once no item is Awaiting, the screen
 * shows a summary footer and the payout details. User actions go into eventSubject, and events()
 * puts GetSale and GetUser in front of them so both loads start on subscription. Each new screen
 * state comes back through render. The list is drawn only when both the sale part and the user
 * part are Success. The bottom sheet is built once and reused for every item, so each opening
 * rewires its listeners and refills its fields.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.fragmentcallbacks.SupportChatClickListener
import ru.obvirio.app.R
import ru.obvirio.app.accountproductsnew.domain.ProductType
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.databinding.FragmentSaleBinding
import ru.obvirio.app.sale.saleawaitingitem.di.DaggerSaleComponent
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale
import timber.log.Timber

class AwaitingSaleItemFragment : MVPFragment<
        AwaitingSaleItemContract.Event,
        AwaitingSaleItemContract.State,
        AwaitingSaleItemFragment.OnFragmentInteractionListener,
        AwaitingSaleItemPresenter>() {

    /**
     * Host callback. render calls openProductType(ProductType.PUBLISHED) on it when the sale state
     * becomes Refused.
     */
    interface OnFragmentInteractionListener {
        fun openProductType(productType: ProductType)
    }

    val binding by viewBinding<FragmentSaleBinding>()
    /**
     * Read once, on first access, from the "saleId" argument. requireArguments() throws if the
     * fragment has no arguments, and getLong returns 0 when the key is missing.
     */
    val saleId by lazy {
        requireArguments().getLong("saleId")
    }
    lateinit var country: Country

    /**
     * Built on first access with requireContext(), so that access must happen while the fragment
     * is attached. The same sheet instance serves every item and is dismissed in onDestroyView.
     */
    val dialog by lazy {
        BottomSheetDialog(requireContext()).apply { setContentView(R.layout.dialog_datamatrix) }
    }

    /**
     * A PublishSubject drops values that are emitted before anyone subscribes. The initial loads
     * are therefore not sent through it but prepended in events().
     */
    val eventSubject = PublishSubject.create<AwaitingSaleItemContract.Event>()

    /**
     * Uses the given view's window token, so the view must be attached to a window for the
     * keyboard to close.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The integer tells apart the different uses of the same listener class: 0 here, 1 for the
        // button container, and 2 or 3 for the footer action set in render.
        binding.backImage.setOnClickListener(AwaitingSaleItemClickListener(this, 0))
        // Registers a fragment-result listener under the "country" key and passes this fragment to
        // the handler.
        setFragmentResultListener(
            "country",
            CountryResultHandler(
                this
            )
        )

        binding.buttonContainer.setOnClickListener(AwaitingSaleItemClickListener(this, 1))

        binding.photoImage.setOnClickListener(SupportChatClickListener(14))

        // The adapter reports two kinds of action. openDatamatrix opens the shared sheet for one
        // item, and updateItemState turns a direct confirm or reject into an event.
        binding.itemList.adapter = SaleAwaitingItemAdapter(object : SaleAwaitingItemAdapter.ActionListener {

            override fun openDatamatrix(state: Sale) {
                // Both branches send the same confirm event. The country branch also shows or
                // hides the country row and card, shows the saved country's name, and makes the
                // country text and the no-datamatrix text close the sheet.
                if (Env.isCountrySelectionEnabled()) {
                    dialog.apply {
                        val editText = findViewById<TextView>(R.id.inputText)
                        val scanButton = findViewById<TextView>(R.id.okButton)
                        val openCountries = findViewById<TextView>(R.id.countryText)
                        show()
                        findViewById<View>(R.id.rowCountry)?.setVisible(
                            state.countryOfOriginRequired
                        )
                        findViewById<View?>(R.id.countryCard)?.setVisible(
                            state.isNeedDatamatrix
                        )

                        // The field is cleared before the saved code is appended because the sheet
                        // is shared. Without the clear, text from the item opened before would
                        // stay in front of this item's code.
                        editText?.editableText?.clear()
                        state.datamatrix?.let { value ->
                            editText?.append(
                                value
                            )
                        }
                        // When the item has no saved country, the country text keeps whatever it
                        // showed before.
                        state.countryOfOrigin?.let { country ->
                            openCountries?.text = country.name
                        }

                        openCountries?.setOnClickListener {
                            dialog.dismiss()
                        }

                        findViewById<TextView>(R.id.noDatamatrixCountryText)?.apply {
                            setOnClickListener {
                                dialog.dismiss()
                            }
                        }

                        scanButton?.setOnClickListener {
                            // The sheet confirms the item. The text is whatever is in the field
                            // now, and the country is always sent as null from the sheet.
                            eventSubject.onNext(
                                AwaitingSaleItemContract.Event.UpdateItemState(
                                    saleId,
                                    state.id,
                                    true,
                                    editText?.text?.toString(),
                                    null,
                                )
                            )
                        }

                    }
                } else {
                    // Used when country selection is off. The sheet shows the code field and the
                    // country row only, and the country row's visibility still follows
                    // countryOfOriginRequired.
                    dialog.apply {
                        val editText = findViewById<TextView>(R.id.inputText)
                        val scanButton = findViewById<TextView>(R.id.okButton)
                        show()
                        editText?.editableText?.clear()
                        state.datamatrix?.let { value ->
                            editText?.append(
                                value
                            )
                        }
                        findViewById<View>(R.id.rowCountry)?.setVisible(
                            state.countryOfOriginRequired
                        )
                        // All of the watcher's callbacks are empty, so the field text is only read
                        // when the OK button is pressed.
                        editText?.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                sequence: CharSequence?,
                                start: Int, count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                sequence: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(editable: Editable?) {
                            }

                        })
                        // Builds the same event as the country branch: confirmed, with the field's
                        // current text and a null country.
                        scanButton?.setOnClickListener {
                            eventSubject.onNext(
                                AwaitingSaleItemContract.Event.UpdateItemState(
                                    saleId,
                                    state.id,
                                    true,
                                    editText?.text?.toString(),
                                    null,
                                )
                            )
                        }

                    }
                }
            }

            // Only Sale.State.Confirmed becomes true. Every other state, such as Rejected, is sent
            // as false.
            override fun updateItemState(itemId: Long, state: Sale.State, datamatrix: String?, countryofOrigin: Country?) {
                eventSubject.onNext(
                    AwaitingSaleItemContract.Event.UpdateItemState(
                        saleId,
                        itemId,
                        state is Sale.State.Confirmed,
                        datamatrix,
                        countryofOrigin
                    )
                )
            }
        })

        // Touching dialog here builds the sheet as soon as the view exists. Its sheetGikLink text
        // only closes it.
        dialog.apply {
            val sheetGikLink =
                findViewById<TextView>(R.id.sheetGikLink)
            sheetGikLink?.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Draws the list, the footer and the payout block only when both the sale state and the user
     * state are Success, and then returns early. In every other case it falls through to handle
     * Loading, Error and Refused. If the sale is Success but the user state is not, none of those
     * branches match and the view is left unchanged.
     */
    override fun render(state: AwaitingSaleItemContract.State) {
        val saleState = state.saleState
        if (saleState is AwaitingSaleItemContract.State.SaleState.Success) {
            val userState = state.userState
            if (userState is AwaitingSaleItemContract.State.GetUserState.Success) {
                val saleData = saleState.data
                val counterpartData = saleState.counterpartData
                val showCounterpart = userState.value

                with(binding) {
                    buttonContainer.setVisible(true)

                    println(":::data = $saleData")

                    // Hides the progress view once data is ready.
                    contentFrame.hide()

                    counterText.text = getString(R.string.sale_id_format, saleState.saleId)
                    itemList.run {
                        val adapter = adapter as? SaleAwaitingItemAdapter
                        // With exactly one item, a vertical LinearLayoutManager is set and the
                        // adapter is told to use its grid layout. With any other count, the
                        // current layout manager stays as it is.
                        if (saleData.size == 1) {
                            if (this@AwaitingSaleItemFragment.context != null) {
                                layoutManager = LinearLayoutManager(context)
                            }
                            adapter?.isGridLayout = true
                        }
                        if (adapter != null) {
                            // This reduces to "showCounterpart is false, or counterpartData is not
                            // null". For example, showCounterpart = true with no counterpart gives
                            // false, while showCounterpart = false gives true whatever the data.
                            val allSelectionMode =
                                (counterpartData != null && showCounterpart) ||
                                        !showCounterpart

                            // These lists are index-aligned with saleData: entry i belongs to item
                            // i.
                            val needDatamatrix = saleData.map { it.isNeedDatamatrix }
                            val countryOfOriginRequired =
                                saleData.map { it.countryOfOriginRequired }

                            adapter.run {
                                Timber.d("setSales called with: $saleData")
                                sales = saleData
                                isSelectionMode = allSelectionMode
                                visibilityFlags = needDatamatrix
                                highlightFlags = countryOfOriginRequired
                                // The whole list is refreshed because the sales and all the flag
                                // lists are replaced together.
                                notifyDataSetChanged()
                            }
                        }
                    }

                    val saleStates = saleData.map { it.state }
                    // Footer shows once no item is Awaiting. For an empty list, all() is true,
                    // hasConfirmedItems is false, and the all-rejected variant is shown.
                    val end = saleStates.all { it !is Sale.State.Awaiting }
                    footerLayout.setVisible(end)
                    if (end) {
                        val hasConfirmedItems = Sale.State.Confirmed in saleStates

                        val sizeText = sizeText
                        val priceText = priceText
                        val saleOnCompleteTitle = brandText
                        if (hasConfirmedItems) {
                            saleOnCompleteTitle.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.success
                                )
                            )

                            saleOnCompleteTitle.setDrawables(null)

                            saleOnCompleteTitle.setText(R.string.button_done)

                            priceText.text = getString(R.string.sale_price_cost)

                            // For example, 5 items with 2 rejected picks the plural form for 2,
                            // with arguments 3 and 2. With 0 rejected, the plural form is picked
                            // by 5, with 5 as its argument.
                            val rejectedCount =
                                saleStates.filterIsInstance<Sale.State.Rejected>().size
                            sizeText.text = if (rejectedCount == 0) {
                                resources.getQuantityString(
                                    R.plurals.sales_sale_price_total_size,
                                    saleStates.size,
                                    saleStates.size
                                )
                            } else {
                                resources.getQuantityString(
                                    R.plurals.sales_sale_price_total_size_confirmed,
                                    rejectedCount,
                                    saleStates.size - rejectedCount,
                                    rejectedCount
                                )
                            }

                            priceText.setOnClickListener(
                                AwaitingSaleItemClickListener(
                                    this@AwaitingSaleItemFragment,
                                    2
                                )
                            )
                        } else {
                            // Reached when nothing is Awaiting and nothing is Confirmed, meaning
                            // every item was rejected.
                            saleOnCompleteTitle.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.error
                                )
                            )
                            saleOnCompleteTitle.setDrawables(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_sad
                                )
                            )

                            saleOnCompleteTitle.setText(R.string.sale_rejected_all_title)
                            sizeText.setText(R.string.sale_rejected_all_description)
                            priceText.text = getString(R.string.sale_order_action_close)

                            priceText.setOnClickListener(
                                AwaitingSaleItemClickListener(
                                    this@AwaitingSaleItemFragment,
                                    3
                                )
                            )
                        }
                    }

                    // The guaranteed-payout text is used when there is no counterpart, when the
                    // name is blank, or when the counterpart is a card. In that case the share
                    // image is shown unless it is a card. Otherwise the share image is hidden and
                    // the name is put into the payout text.
                    val cdPName = counterpartData?.name
                    val description =
                        if (cdPName.isNullOrBlank() || counterpartData?.isCard == true) {
                            if (counterpartData?.isCard != true) shareImage.visible()
                            getString(R.string.sale_payout_guaranted)
                        } else {
                            shareImage.hide()
                            // If the fragment is detached, this yields null and the description is
                            // left empty.
                            context?.let { context ->
                                counterpartData?.let {
                                    context.getString(R.string.sale_payout_to, it.name)
                                }
                            }
                        }
                    descriptionText.text = description

                    // The brand must equal "VISA" exactly to get the Visa icon. Any other brand,
                    // including null, gets the Mastercard icon. A null card number shows as an
                    // empty string in the title.
                    if (counterpartData != null && counterpartData.isCard) {
                        if (counterpartData.cardBrand == "VISA") {
                            context?.let { context ->
                                closeImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.small_icon_visa
                                    )
                                )
                            }
                        } else {
                            context?.let { context ->
                                closeImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.small_card_mastercard
                                    )
                                )
                            }
                        }
                        titleText.text = context?.let {
                            it.getString(
                                R.string.payout_to_card,
                                counterpartData.cardNumber?.trim().orEmpty()
                            )
                        }
                    } else {
                        // Non-card path. With counterpart data, the text is built from labelled
                        // lines; with none, the empty-profile text is shown in black.
                        val text =
                            if (counterpartData != null) {
                                // requireContext throws if the fragment is detached. The card path
                                // above uses context?.let instead and simply skips.
                                val context = requireContext()
                                val defaultColor =
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.serviceText
                                        )
                                    )

                                val name = SpannableStringBuilder(
                                    context.getString(R.string.payout_name)
                                ).apply {
                                    setSpan(defaultColor, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                }
                                val phone = SpannableStringBuilder(
                                    context.getString(
                                        R.string.counterpart_edit_inn
                                    )
                                ).apply {
                                    setSpan(defaultColor, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                }
                                val city = SpannableStringBuilder(
                                    context.getString(
                                        R.string.payout_account
                                    )
                                ).apply {
                                    setSpan(defaultColor, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                }
                                val payout = SpannableStringBuilder(
                                    context.getString(
                                        R.string.payout_bik
                                    )
                                ).apply {
                                    setSpan(defaultColor, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                }

                                SpannableStringBuilder().apply {
                                    // Kotlin's vararg append writes the label and then the value.
                                    // Name and INN lines are written only when present, while
                                    // the account and the BIK are always written.
                                    counterpartData.name?.let { append(name, it) }
                                    counterpartData.inn?.let { append('\n').append(phone, it) }
                                    append('\n').append(city, counterpartData.paymentAccount)
                                    append('\n').append(payout, counterpartData.bik)
                                }
                            } else {
                                SpannableStringBuilder(
                                    requireContext().getString(
                                        R.string.empty_profile_description
                                    )
                                ).apply {
                                    setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.md_black
                                            )
                                        ),
                                        0,
                                        length,
                                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                }
                            }

                        // Both non-card cases show this text and hide infoLayout.
                        conditionText.text = text
                        conditionText.visible()

                        infoLayout.hide()
                    }
                }
                // Keeps the Loading, Error and Refused checks below from running after a full
                // draw.
                return
            }
        }
        // The progress bar is hidden on the success and error paths.
        if (saleState is AwaitingSaleItemContract.State.SaleState.Loading) {
            binding.contentFrame.visible()
        } else if (saleState is AwaitingSaleItemContract.State.SaleState.Error) {
            binding.contentFrame.hide()
            // A null message, which a failed sale load produces, shows no toast. The message is
            // parsed as compact HTML and shown as plain text, so any tags are dropped.
            saleState.message?.let { message ->
                context?.let {
                    it.showToast(
                        HtmlCompat.fromHtml(
                            message,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        ).toString()
                    )
                }
            }
        } else if (saleState is AwaitingSaleItemContract.State.SaleState.Refused) {
            // If no listener is set, a refusal changes nothing on screen.
            val callback = listener
            callback?.openProductType(ProductType.PUBLISHED)
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the shared sheet is not left showing once the fragment's view
        // is gone.
        dialog.dismiss()
        super.onDestroyView()
    }

    override fun events(): Observable<AwaitingSaleItemContract.Event> {
        // Every subscriber first gets GetSale and then GetUser, followed by the user's events.
        // Each new subscription therefore repeats both loads.
        return eventSubject.startWithArray(
            AwaitingSaleItemContract.Event.GetSale(saleId),
            AwaitingSaleItemContract.Event.GetUser
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so injected members are set before onCreateView and
        // onViewCreated.
        DaggerSaleComponent.Builder()
            .appComponent(AndroidApplication.appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sale, container, false)
    }

    interface Stub

    companion object
}

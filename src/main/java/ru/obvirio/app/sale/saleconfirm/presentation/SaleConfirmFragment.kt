/*
 * Shows a sale before it is confirmed: the accepted and declined items with their sums, the pickup
 * address and the pickup time, and lets the user confirm it. Requests go out as events on
 * `eventSubject`, which the `MVPFragment` base hands to the presenter, and each new state comes
 * back through `render`. `render` redraws the screen, fills the time picker in the bottom sheet
 * and, for a non-Moscow address, searches cities through `api` to set `isMoscowOrUndefined`.
 * Saving a time in the sheet calls `api.setTimeInterval` directly, without an event. When
 * confirming succeeds, `SaleConditionRulesFragment` is added on top, with the chosen time, the
 * Moscow flag and the order id.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment
import ru.obvirio.app.accountaddressmenu.presentation.SalesItemAdapter
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.databinding.FragmentSaleConfirmBinding
import ru.obvirio.app.sale.saleconfirm.data.SaleConfirmApi
import ru.obvirio.app.sale.saleconfirm.di.DaggerSaleConfirmComponent

class SaleConfirmFragment : MVPFragment<SaleConfirmContract.Event, SaleConfirmContract.State, SaleConfirmFragment.OnFragmentInteractionListener, SaleConfirmPresenter>() {

    /**
     * Binds to the view that onCreateView returns instead of inflating its own, so it can be used
     * only from onViewCreated on.
     */
    private val binding: FragmentSaleConfirmBinding by viewBinding(CreateMethod.BIND)
    /**
     * Read lazily from the arguments that newInstance sets; requireArguments throws if the
     * fragment was created without any.
     */
    val orderId by lazy { requireArguments().getLong(SaleConfirmArguments.SALE_ORDER_ID_KEY) }
    /**
     * A PublishSubject keeps nothing for late subscribers, so an event sent before the presenter
     * subscribes is lost; events() prepends a GetSale for that reason.
     */
    private val eventSubject = PublishSubject.create<SaleConfirmContract.Event>()
    /**
     * Built once per fragment instance on first use, which needs an attached context; render looks
     * up its picker and save button on every Success.
     */
    private val bottomSheet by lazy {
        BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply { setContentView(R.layout.dialog_sale_time) }
    }
    /**
     * Holds the description text of the chosen interval, not its id; a null value is passed on as
     * an empty string under SELECTED_TIME_KEY.
     */
    var selectedTime: String? = null

    /** Set when the chosen city is not among the ones the shipment time is known for. */
    var cityNotFound: Boolean = false
    /**
     * Becomes true for Moscow, for a city that is not found, or for a found city with find-date
     * off. Passed on as IS_MOSCOW_OR_UNDEFINED_KEY.
     */
    private var isMoscowOrUndefined: Boolean = false
    /**
     * Created in onViewCreated; before that, render's adapter?.apply does nothing.
     */
    private var adapter: SalesItemAdapter? = null
    /**
     * Set on each resume; the next render skips drawing Success content and shows the loader, so
     * stale data is not shown while the sale reloads.
     */
    private var justResumed: Boolean = false

    @Inject
    lateinit var api: SaleConfirmApi

    interface OnFragmentInteractionListener

    /**
     * Asks for the sale again on every resume, including a return from the address menu, so a
     * newly chosen address appears.
     */
    override fun onResume() {
        super.onResume()
        justResumed = true
        eventSubject.onNext(SaleConfirmContract.Event.GetSale(orderId))
    }

    /**
     * The prepended GetSale makes the first subscriber load the sale even though nothing was sent
     * on the subject before it subscribed.
     */
    override fun events(): Observable<SaleConfirmContract.Event> {
        return eventSubject.startWith(SaleConfirmContract.Event.GetSale(orderId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so `api` is injected before render can start a city search or save a
        // time.
        DaggerSaleConfirmComponent.builder()
            .appComponent(AndroidApplication.getApplicationComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the window resize when the keyboard opens, instead of panning.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.fragment_sale_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            backImage.setOnClickListener { requireActivity().onBackPressed() }
            topDivider.setOnClickListener { }
            // Remembers the time picked before the sheet opens. Only cancelling the sheet restores
            // it; the dismiss() in the save handler does not call the cancel listener.
            paymentLayout.setOnClickListener {
                // Closing the sheet without saving restores the time chosen before it opened.
                val savedTime = selectedTime
                bottomSheet.setOnCancelListener { selectedTime = savedTime }
                bottomSheet.show()
            }
            deliveryText.setOnClickListener { openAddressMenu(orderId) }
            // Each new view gets a new adapter, so data drawn into an earlier view is not reused.
            adapter = SalesItemAdapter()
            itemList.adapter = adapter
            // The action row and the button both send the same Confirm event.
            actionLayout.setOnClickListener { confirm() }
            confirmButton.setOnClickListener { confirm() }
        }
    }

    private fun openAddressMenu(departureId: Long) {
        // The menu is added over this fragment, not swapped in, so this fragment keeps its view
        // and state underneath it.
        with(parentFragmentManager.beginTransaction()) {
            add(
                R.id.container, AddressMenuFragment().apply {
                    arguments = Bundle().apply {
                        putLong("DEPARTURE_KEY", departureId)
                        putString(
                            "ADDRESS_CONTEXT_KEY",
                            AddressContext.SELLER_ADDRESS.name
                        )
                    }
                }, "AddressMenuFragment"
            )
            // Paused underneath, it resumes when Back returns here and loads the sale, with the
            // pickup address just chosen, again.
            setMaxLifecycle(this@SaleConfirmFragment, Lifecycle.State.STARTED)
            addToBackStack("AddressMenuFragment")
            commit()
        }
    }

    /**
     * Shows only the loader and hides the content, the error frame and the confirm button.
     */
    private fun showLoading() {
        with(binding) {
            loadingBar.visible()
            scrollView.gone()
            contentFrame.gone()
            confirmButton.gone()
        }
    }

    /** Confirms the sale with the chosen pickup time. */
    private fun confirm() {
        eventSubject.onNext(SaleConfirmContract.Event.Confirm(orderId))
    }

    /** The pickup point is chosen in the address book. */
    private fun openPoint() {
        openAddressMenu(orderId)
    }

    private fun vcToSupport() {
        // The support chat opens outside this screen's fragment stack.
        SDKsChat.openChat()
    }

    /**
     * Draws the sale part of the state first, then the confirm part. Either part can add a screen
     * or show a toast, so every state emission runs both.
     */
    override fun render(state: SaleConfirmContract.State) {
        when (state.saleState) {
            is SaleConfirmContract.State.SaleState.Success -> {
                // The first Success after a resume is ignored here; the block at the end of the
                // sale part shows the loader instead.
                if (!justResumed) {
                    with(binding) {

                        state.saleState.apply {
                            titleText.text = getString(R.string.sale_confirm_order_sum, orderNumber)
                            // Accepted items go to the header section and declined items to the
                            // main list, each with its own sum; notifyDataSetChanged redraws the
                            // whole list.
                            adapter?.apply {
                                this.headerItems = state.saleState.acceptedItems
                                this.headerSum = state.saleState.acceptedSum
                                this.items = state.saleState.declinedItems
                                this.sum = state.saleState.declinedSum
                                notifyDataSetChanged()
                            }
                        }

                        state.saleState.address?.let { item ->
                            deliveryText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                            hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            // Four lines: the joined name, then the city, the address and the
                            // phone; an empty part leaves an empty line.
                            val addressText = StringBuilder(item.fullName)
                            addressText.appendLine()
                            addressText.append(item.city)
                            addressText.appendLine()
                            addressText.append(item.address)
                            addressText.appendLine()
                            addressText.append(item.phone)
                            deliveryText.text = addressText
                        } ?: let {
                            deliveryText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_light
                                )
                            )
                            hintText.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_arrow_right
                                ), null
                            )

                            deliveryText.text =
                                getString(R.string.sale_confirm_select_delivery_point)
                        }

                        // Enabled only when the server already has both an address and a time
                        // slot; the save handler enables the button without checking the address.
                        val canNavigate =
                            state.saleState.address != null && state.saleState.selectedTimeId != null
                        confirmButton.isEnabled = canNavigate

                        subtitleText.text = state.saleState.pointText

                        summaryLayout.setOnClickListener { openPoint() }

                        // Each Success replaces the picker data with the interval descriptions in
                        // server order, or with an empty list when there are none.
                        val picker = bottomSheet.findViewById<WheelPicker>(R.id.picker)
                        val timeList = state.saleState.timeIntervals
                        picker?.data = timeList?.map {
                            it.description
                        } ?: listOf()
                        picker?.setOnItemSelectedListener { _, data, _ ->
                            selectedTime = data?.toString()
                        }

                        // The Moscow check is an exact text match against a string resource. When
                        // it matches, no city search is made and the find-date line is shown.
                        state.saleState.address?.let { address ->
                            if (address.city == getString(R.string.sale_confirm_city_moscow)) {
                                commissionText.visible()
                                commissionText.setText(R.string.sale_confirm_find_date_moscow)
                                loadingBar.gone()
                                scrollView.visible()
                                contentFrame.gone()
                                confirmButton.visible()
                                isMoscowOrUndefined = true
                            } else {
                                // Each Success render starts a new city search. A city counts only
                                // if its region equals the address region. With no match, the
                                // confirm button is shown and the find-date line keeps its earlier
                                // visibility.
                                api.searchCities(address.city)
                                    .applySchedulers()
                                    .subscribe({ city ->
                                        loadingBar.gone()
                                        scrollView.visible()
                                        contentFrame.gone()
                                        // For example, two results named like the address city in
                                        // different regions: the first whose region equals the
                                        // address region is taken; no match at all sets
                                        // cityNotFound.
                                        val currentCity =
                                            city.data.orEmpty().firstOrNull { it.region == address.region }
                                        cityNotFound = currentCity == null
                                        if (currentCity != null) {
                                            // With find-date on, the line is shown and
                                            // isMoscowOrUndefined is cleared.
                                            if (currentCity.isFindDate == true) {
                                                confirmButton.visible()
                                                commissionText.visible()
                                                isMoscowOrUndefined = false
                                            } else {
                                                confirmButton.visible()
                                                commissionText.gone()
                                                isMoscowOrUndefined = true
                                            }
                                        } else {
                                            confirmButton.visible()
                                            isMoscowOrUndefined = true
                                        }
                                    }, {
                                        // If the search fails, the loader gives way to the
                                        // content, the confirm button is shown and find-date is
                                        // hidden.
                                        loadingBar.gone()
                                        scrollView.visible()
                                        confirmButton.visible()
                                        commissionText.gone()
                                    })
                            }
                        } ?: run {
                            // With no address, the content and the confirm button are shown, but
                            // canNavigate above has left the button disabled.
                            loadingBar.gone()
                            scrollView.visible()
                            contentFrame.gone()
                            confirmButton.visible()
                        }

                        // A slot the server already holds is shown. A time the user picked earlier
                        // in this fragment wins over the server's description.
                        val selectedTimeId = state.saleState.selectedTimeId
                        if (selectedTimeId != null) {
                            selectedTime = selectedTime
                                ?: timeList?.first { it.id?.toInt() == selectedTimeId }?.description
                            paymentText.text = selectedTime
                            paymentText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_regular
                                )
                            )

                            // Scrolls the picker to the index of the server's slot description, so
                            // that reopening the sheet starts there.
                            picker?.setSelectedItemPosition(
                                picker.data?.indexOf(
                                    timeList?.first { it.id?.toInt() == selectedTimeId }
                                        ?.description
                                ) ?: 0,
                                false
                            )
                        } else if (selectedTime == null) {
                            paymentText.setText(R.string.sale_confirm_select_time)
                            paymentText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_light
                                )
                            )
                        }

                        bottomSheet.findViewById<View>(R.id.save)?.setOnClickListener {
                            // Reads the description at the picker's current position and shows it
                            // as the chosen time before the server is asked to save it.
                            val data = picker?.let { it.data?.get(it.currentItemPosition) }.toString()
                            val position = picker?.currentItemPosition

                            paymentText.text = data
                            paymentText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_regular
                                )
                            )
                            // Sets the position again so that the next time the sheet opens it
                            // starts on the saved item.
                            picker?.setSelectedItemPosition(position ?: 0, false)
                            selectedTime = data

                            // The chosen slot is saved on the sale; a failed save is shown.
                            timeList?.firstOrNull { it.description == data }?.id?.let { intervalId ->
                                api.setTimeInterval(orderId, intervalId)
                                    .applySchedulers()
                                    .subscribe({}, { error -> context?.showToast(error.parseError()) })
                            }

                            // dismiss(), not cancel(), so the restore listener set when the sheet
                            // opened does not run and the new time stays.
                            bottomSheet.dismiss()

                            // Enabled at once, without waiting for setTimeInterval to finish.
                            confirmButton.isEnabled = true
                        }

                        binding.photoImage.setOnClickListener {
                            vcToSupport()
                        }
                    }
                }
            }

            is SaleConfirmContract.State.SaleState.Loading -> {
                showLoading()
            }

            is SaleConfirmContract.State.SaleState.Error -> {
                // Only the Error state shows contentFrame; every other branch hides it.
                binding.loadingBar.gone()
                binding.scrollView.visible()
                binding.contentFrame.visible()
            }
        }

        // Runs after any sale state. The first render after a resume always ends with the loader,
        // even for an Error state, and the flag is then cleared for the next render.
        if (justResumed) {
            justResumed = false
            showLoading()
        }

        when (state.confirmState) {
            is SaleConfirmContract.State.ConfirmState.Loading -> {
                // Disabled while confirming, so a second tap cannot send another Confirm.
                binding.confirmButton.isEnabled = false
            }

            is SaleConfirmContract.State.ConfirmState.Error -> {
                // Shows the server message, or the generic error text when there is none.
                context?.let { ctx ->
                    Toast.makeText(
                        context,
                        state.confirmState.message ?: ctx.getString(R.string.error_unknown),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The mapper turns a Reset result into Idle, so the toast is not shown again on
                // the next render.
                eventSubject.onNext(SaleConfirmContract.Event.ResetConfirm)
            }

            is SaleConfirmContract.State.ConfirmState.Success -> {
                val saleState = (state.saleState as SaleConfirmContract.State.SaleState.Success)

                // Tells the rules screen whether any item was rejected.
                val anyDeclined =
                    saleState.declinedItems.isNotEmpty()

                binding.confirmButton.isEnabled = true
                // The rules screen is added on top with a back stack entry, so Back returns here.
                with(parentFragmentManager.beginTransaction()) {
                    add(
                        R.id.container,
                        SaleConditionRulesFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean(
                                    "ANY_DECLINED_KEY",
                                    anyDeclined
                                )
                                putString(
                                    "SELECTED_TIME_KEY",
                                    this@SaleConfirmFragment.selectedTime ?: ""
                                )
                                putBoolean(
                                    "IS_MOSCOW_OR_UNDEFINED_KEY",
                                    this@SaleConfirmFragment.isMoscowOrUndefined
                                )
                                putLong(
                                    "ORDER_ID_KEY",
                                    this@SaleConfirmFragment.orderId
                                )
                            }
                        },
                        "SaleConditionRulesFragment"
                    )
                    addToBackStack("SaleConditionRulesFragment")
                    commit()
                }
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        // Closes the sheet together with the view, since its listeners were set up against this
        // binding.
        bottomSheet.dismiss()
        super.onDestroyView()
    }

    companion object {
        /**
         * The only place that sets the order id argument read by orderId.
         */
        fun newInstance(saleId: Long): SaleConfirmFragment = SaleConfirmFragment().apply {
            arguments = Bundle().apply { putLong(SaleConfirmArguments.SALE_ORDER_ID_KEY, saleId) }
        }
    }
}

/*
 * Shows the user's saved cards, lets one be chosen, and then starts paying for an order with it.
 * The fragment pushes CardSelectContract events into a subject that events() exposes, and draws
 * each State it receives in render. Tapping a card only changes the adapter's selection and
 * counterpartyId. The confirm button, or a card list that arrives empty, calls initiatePayment,
 * which logs an AppsFlyer event and then sends OrderInit or ResumeOrder. When an order outcome
 * arrives, render asks for it to be consumed and passes a success on to the host listener.
 */
package ru.obvirio.app.cardselect.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.cardselect.di.CardSelectModule
import ru.obvirio.app.cardselect.di.DaggerCardSelectComponent
import ru.obvirio.app.core.data.AppsFlyerValues.OrderPosition
import ru.obvirio.app.core.data.AppsFlyerValues.Product
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.counterpartnew.domain.entities.Counterparty
import ru.obvirio.app.databinding.FragmentSelectCardBinding
import timber.log.Timber

class CardSelectFragment : MVPFragment<CardSelectContract.Event, CardSelectContract.State, CardSelectFragment.OnFragmentInteractionListener, CardSelectPresenter>() {

    /**
     * CreateMethod.BIND makes the delegate bind to the view that onCreateView inflates, instead of
     * inflating a layout of its own.
     */
    private val binding: FragmentSelectCardBinding by viewBinding(CreateMethod.BIND)

    private val cardsAdapter by lazy { CardSelectAdapter() }

    /**
     * Holds the chosen card id: null until a card is known, and -1L for the no-card choice. It
     * outlives each render, so a new card list keeps the user's choice, and initiatePayment reads
     * it.
     */
    var counterpartyId: Long? = null

    /**
     * Each argument is read lazily on first use and cast with as?, so a missing value or one of
     * another type gives null instead of an exception.
     */
    private val resumeOrderId: Long? by lazy { FragmentArgumentSupplier(this, 0)() as? Long }
    private val orderInitId: Long? by lazy { FragmentArgumentSupplier(this, 1)() as? Long }
    private val orderInitToken: String? by lazy { FragmentArgumentSupplier(this, 2)() as? String }
    private val extras: Bundle? by lazy { FragmentArgumentSupplier(this, 3)() as? Bundle }
    private val appsFlyerArgs: Bundle? by lazy { FragmentArgumentSupplier(this, 4)() as? Bundle }

    /**
     * A PublishSubject does not replay, so any event pushed before something subscribes to
     * events() is lost.
     */
    private val events = PublishSubject.create<CardSelectContract.Event>()

    /**
     * Every subscriber first receives GetCards, which requests the cards ahead of any later event.
     */
    override fun events(): Observable<CardSelectContract.Event> = events.startWith(CardSelectContract.Event.GetCards)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected here in onCreate, before the view is created.
        super.onCreate(savedInstanceState)
        // создаем компонент даггера
        DaggerCardSelectComponent
            .builder()
            .applicationComponent(AndroidApplication.getApplicationComponent())
            .module(CardSelectModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated by hand, and the binding delegate then binds to it.
        return inflater.inflate(R.layout.fragment_select_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstImage.setOnClickListener {
            activity?.onBackPressed()
        }

        cardsAdapter.listener = object : CardSelectAdapter.Listener {

            // Only cards with fromState true can be chosen. For any other card a toast is shown
            // and the current selection stays unchanged.
            override fun onCardSelected(id: Long, fromState: Boolean) {
                if (fromState) {
                    counterpartyId = id

                    // Moves the single selected mark to the tapped card. For example, with items
                    // [placeholder, card 5 selected, card 7], tapping 7 sets counterpartyId to 7,
                    // finds checkedPosition 2, clears card 5 and marks item 2, then redraws every
                    // row.
                    val checkedPosition = cardsAdapter.items.indexOfFirst { it.id == counterpartyId }
                    cardsAdapter.items.firstOrNull { it.isSelected }?.let { item -> item.isSelected = false }
                    cardsAdapter.items[checkedPosition].isSelected = true
                    cardsAdapter.notifyDataSetChanged()
                }
                else context?.let { Toast.makeText(it, "Срок действия карты истёк", Toast.LENGTH_SHORT).show() }
            }
        }

        binding.cardList.adapter = cardsAdapter

        binding.confirmBtn.setOnClickListener {
            initiatePayment()
        }
    }

    override fun render(state: CardSelectContract.State) {
        // Any non-null outcome is consumed before it is acted on, Loading included. Once
        // OrderInitConsumed is reduced to a null orderInitEvent, later renders do not repeat the
        // callback or the toast.
        if (state.orderInitEvent != null) events.onNext(CardSelectContract.Event.ConsumeOrder)
        when (state.orderInitEvent) {
            is CardSelectContract.State.OrderInitEvent.Success -> {
                // Missing bank fields reach the host as empty strings, and missing extras as
                // Bundle.EMPTY, so the listener never gets null.
                listener?.onOrderInitialized(state.orderInitEvent.orderId, state.orderInitEvent.bankUrl ?: "", state.orderInitEvent.signature ?: "", state.orderInitEvent.sector ?: "", state.orderInitEvent.id ?: "", extras ?: Bundle.EMPTY)
            }
            is CardSelectContract.State.OrderInitEvent.Error -> {
                context?.showToast(state.orderInitEvent.message)
            }
            else -> {
            }
        }
        when (state.cardsState) {
            is CardSelectContract.State.CardsState.Success -> {
                // With no saved cards there is nothing to choose, so payment starts at once, and
                // once: it starts with the no-card id (-1L), which stops it from running again
                // when the result of that payment comes back and is consumed.
                if (state.cardsState.cards.isEmpty() && state.orderInitEvent == null && counterpartyId == null) {
                    counterpartyId = -1L
                    initiatePayment()
                } else {
                    // No cards but the payment started: the views are left as they are.
                    if (state.cardsState.cards.isEmpty()) return
                    // A non-empty list swaps the loading view for the card list, the info block
                    // and the confirm button.
                    binding.loadingLayout.hide()
                    binding.infoAlertLl.show()
                    binding.cardList.show()
                    binding.confirmBtn.show()

                    // On the first list, the card the data already marks as selected becomes the
                    // choice. After that, the existing counterpartyId is reapplied to the new
                    // list: every card is cleared and the matching card is marked. If no card
                    // matches, for example with -1L, none is marked.
                    if (counterpartyId == null) counterpartyId = state.cardsState.cards.firstOrNull { it.isSelected }?.id
                    else {
                        state.cardsState.cards.forEach { it.isSelected = false }
                        Counterparty.Empty.EMPTY.isSelected = false
                        state.cardsState.cards.firstOrNull { it.id == counterpartyId }?.isSelected = true
                    }
                    // True only for the no-card id -1L. The placeholder added below then reflects
                    // whether paying without a card is the current choice.
                    val isEmptyCardsAccepted = counterpartyId != null && counterpartyId == -1L
                    // Builds a new list each render: one fixed entry ahead of the received cards,
                    // followed by a full redraw.
                    cardsAdapter.items = ArrayList(listOf(CounterpartData("", null, -1L, 0L, null, null, null, null, "", null, "", null, null, null, null, isEmptyCardsAccepted, true, null, null, true, null, null, null, null)) + state.cardsState.cards)
                    cardsAdapter.notifyDataSetChanged()

                }
            }
            is CardSelectContract.State.CardsState.Error -> {
            }
            else -> {
                // Any state other than Success or Error, such as Loading or no state yet, shows
                // only the loading view. An Error leaves the views as they are.
                binding.infoAlertLl.hide()
                binding.cardList.hide()
                binding.confirmBtn.hide()
                binding.loadingLayout.show()
            }
        }
    }

    fun initiatePayment() {
        // Maps the no-card id to no card at all. -1L gives null, 42 gives 42, and null stays null.
        val cardsId = counterpartyId.let { if (it != -1L) counterpartyId else null }
        // AppsFlyer logging happens only when AppsFlyer arguments were given. If that bundle lacks
        // the parcelable, the IllegalStateException stops the call before any order event is sent.
        // API 33 and later use the typed getParcelable, while older versions use the deprecated
        // one with a cast.
        appsFlyerArgs?.let { bundle ->
            val key = "appsFlyerParams"
            ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(key, AppsFlayerParams::class.java)
            else @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>(key) as? AppsFlayerParams)
                ?: throw IllegalStateException("Bundle parcelable with appsFlyerParams not found.")).apply {
                // Each order position is serialized to its own JSON string, so the event carries a
                // list of strings rather than nested objects.
                val orderPositionsList = orderPositions.map { orderPosition ->
                    Gson().toJson(OrderPosition(Product(orderPosition.product.price, orderPosition.product.id, orderPosition.product.categoryId, orderPosition.product.brand, orderPosition.product.brandId), orderPosition.sizeId, orderPosition.quantity, orderPosition.amount))
                }
                val eventName = "af_initiated_payment"
                val eventValues = mapOf("order_positions" to orderPositionsList, "payment_type" to "CARD", AFInAppEventParameterName.CURRENCY to currency, AFInAppEventParameterName.PRICE to price, "environment" to Env.current().name)
                // Logs with the application context, not the fragment's context.
                AppsFlyerLib.getInstance().logEvent(requireContext().applicationContext, eventName, eventValues)
                Timber.v("AppsFlyer: event=%s , params=%s", eventName, eventValues.toString())
            }
        }
        when {
            // A new order takes precedence over resuming one. When neither id is present, the
            // payment is logged (if AppsFlyer arguments exist) but no order event is sent.
            orderInitId != null -> events.onNext(CardSelectContract.Event.OrderInit(orderInitId!!, cardsId, orderInitToken))
            resumeOrderId != null -> events.onNext(CardSelectContract.Event.ResumeOrder(resumeOrderId!!, cardsId))
        }
    }

    companion object {
        /** Pays an unfinished order ([orderId]) or places the cart's order of [sellerId] with [promocode]. */
        fun newInstance(orderId: Long?, sellerId: Long?, promocode: String?, fbBundle: Bundle, appsFlyerBundle: Bundle? = null) =
            CardSelectFragment().apply {
                // The order and seller ids are stored only when they are non-null, while the promo
                // code is always stored, even as null.
                arguments = Bundle().apply {
                    orderId?.let { putLong("CardSelectFragment.ORDER_ID_KEY", it) }
                    sellerId?.let { putLong("CardSelectFragment.SELLER_ID_KEY", it) }
                    putString("CardSelectFragment.PROMOCODE_KEY", promocode)
                    putBundle("CardSelectFragment.FB_BUNDLE_KEY", fbBundle)
                    appsFlyerBundle?.let { putBundle("CardSelectFragment.APPSFLYER_BUNDLE_KEY", it) }
                }
            }
    }

    /**
     * Implemented by the host, which receives a successfully initialized order to open the bank
     * payment.
     */
    interface OnFragmentInteractionListener {

        fun onOrderInitialized(orderId: Long, bankUrl: String, signature: String, sector: String, id: String, extras: Bundle)
    }
}

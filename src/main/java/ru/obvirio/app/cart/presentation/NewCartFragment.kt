/*
 * Shows the cart screen: it draws two lists, cart orders and unfinished orders, behind two tabs,
 * and sends user actions to its presenter through eventSubject. On subscription, events() first
 * asks for both lists, and each render then sets which layouts are shown, which tab is selected
 * and which list fills the shared adapter. Every render replaces stateHandler, so the tab listener
 * and the screen state stay paired. Info sheets and the picker dialog are created lazily on first
 * use. Dependencies are injected in onCreate, before onViewCreated uses them.
 */
package ru.obvirio.app.cart.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.amplitude.api.Amplitude
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.json.JSONObject
import ru.obvirio.app.R
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.cart.di.CartModule
import ru.obvirio.app.cart.di.DaggerCartComponent
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.hideKeyboard
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.databinding.FragmentCartBinding
import ru.obvirio.app.publicationcondition.presentation.SimpleBottomDialog

class NewCartFragment : MVPFragment<CartContract.Event, CartContract.State, NewCartFragment.OnFragmentInteractionListener, CartPresenter>() {

  /**
   * As a PublishSubject it delivers only to current subscribers, so events pushed before the
   * presenter subscribes are lost.
   */
  val eventSubject = PublishSubject.create<CartContract.Event>()

  @Inject lateinit var accountManager: AccountManager

  @Inject lateinit var analyticsSender: AnalyticsSender
  /**
   * CreateMethod.BIND binds to the view returned by onCreateView, which therefore must inflate
   * fragment_cart.
   */
  private val binding: FragmentCartBinding by viewBinding(CreateMethod.BIND)
  var stateHandler: StateTabAction? = null
  /**
   * Lazy because analyticsSender is a lateinit set in onCreate; creating the adapter earlier would
   * throw.
   */
  val adapter by lazy { CartAdapter(analyticsSender) }

  /**
   * The content is inflated inside the show listener, so each show rebuilds the view and reloads
   * both images. The title string is parsed as HTML, and becomes empty if the context is gone.
   */
  private val packageInfoDialog by lazy {
    BottomSheetDialog(requireContext()).apply {
      setOnShowListener {
        val onboardingView = View.inflate(
            requireContext(),
            R.layout.layout_cart_boxes,
            null)
        setContentView(onboardingView)
        onboardingView.findViewById<View>(R.id.close).setOnClickListener {
          dismiss()
        }
        val words = context?.getString(R.string.box_how_does)?.split(" ")
        val joined = words?.joinToString(separator = " ")
        onboardingView.findViewById<TextView>(R.id.title)!!.text = HtmlCompat.fromHtml(joined ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        Glide.with(onboardingView)
            .load(LUX_IMAGE_URL)
            .listener(PackageInfoImageListener(onboardingView.findViewById(R.id.progress_bar)))
            .into(onboardingView.findViewById<AppCompatImageView>(R.id.lux))

        Glide.with(onboardingView)
            .load(PRO_IMAGE_URL)
            .listener(PackageInfoImageListener(onboardingView.findViewById(R.id.progress_bar_pro)))
            .into(onboardingView.findViewById<AppCompatImageView>(R.id.pro))
      }
    }
  }

  /**
   * Like the packing and delivery sheets below, it inflates its layout on every show; its close
   * button dismisses it.
   */
  val expertiseDialog by lazy {
    BottomSheetDialog(requireContext()).apply {
      setOnShowListener {
        val view = View.inflate(
            requireContext(),
            R.layout.layout_cart_expertise,
            null)
        setContentView(view)
        view.findViewById<View>(R.id.close).setOnClickListener {
          dismiss()
        }
      }
    }
  }

  val packingDialog by lazy {
    BottomSheetDialog(requireContext()).apply {
      setOnShowListener {
        val view = View.inflate(
            requireContext(),
            R.layout.layout_cart_packing,
            null)
        setContentView(view)
        view.findViewById<View>(R.id.close).setOnClickListener {
          dismiss()
        }
      }
    }
  }

  val deliveryDialog by lazy {
    BottomSheetDialog(requireContext()).apply {
      setOnShowListener {
        val view = View.inflate(
            requireContext(),
            R.layout.layout_cart_delivery,
            null)
        setContentView(view)
        view.findViewById<View>(R.id.close).setOnClickListener {
          dismiss()
        }
      }
    }
  }

  /**
   * Shared by CartOrderListener for both the quantity and size-type pickers; each use overwrites
   * title, data and confirm action.
   */
  val bottomDialog by lazy {
    SimpleBottomDialog(requireContext())
  }

  private val initialTab: Int? by lazy {
    // getInt returns 0 when the key is absent, so this is null only when there are no arguments at
    // all.
    arguments?.getInt("initial_tab")
  }


  override fun render(state: CartContract.State) {
    with(binding) {
      val cartState = state.cartState
      // Only a non-empty or empty Success decides emptiness; Loading and Error count as not empty.
      val cartEmpty = when (cartState) {
        is CartContract.State.CartState.Loading -> {
          progressLayout.show()
          contentLayout.hide()
          favoritesAppbar.show()
          decorLayout.hide()
          false
        }
        is CartContract.State.CartState.Success -> {
          val empty = cartState.list.isEmpty()
          if (empty) {
            progressLayout.hide()
            contentLayout.hide()
            favoritesAppbar.hide()
            decorLayout.show()
          } else {
            progressLayout.hide()
            contentLayout.hide()
            favoritesAppbar.show()
            decorLayout.hide()
            // Cart items fill the adapter only while the first tab is selected, so the unfinished
            // list is not overwritten.
            if (cartTabLayout.selectedTabPosition == 0) {
              adapter.setItems(cartState.list, true, false)
            }
          }
          empty
        }
        is CartContract.State.CartState.Error -> {
          progressLayout.hide()
          contentLayout.show()
          favoritesAppbar.show()
          decorLayout.hide()
          false
        }
      }
      when (val unfishedState = state.unfinishedState) {
        is CartContract.State.CartState.Success -> {
          val emptyList = unfishedState.list.isEmpty()
          val hasData = !emptyList && cartState !is CartContract.State.CartState.Error
          // Tabs appear only when both lists have items, e.g. 3 cart orders and 1 unfinished
          // order; if either is empty, tabs are hidden.
          cartTabLayout.setVisible(!emptyList && !cartEmpty)
          if (hasData) {
            progressLayout.hide()
            contentLayout.hide()
            favoritesAppbar.show()
            decorLayout.hide()

            // Stays on tab 1 only if it is already selected and the screen was opened on it;
            // otherwise it falls back to tab 0. Selecting the already selected tab only triggers
            // onTabReselected, which does nothing.
            if (cartTabLayout.selectedTabPosition == 1 && initialTab == 1) {
              cartTabLayout.getTabAt(1)?.select()
            } else {
              cartTabLayout.getTabAt(0)?.select()
            }
          }

          // With an empty cart, the unfinished list fills the adapter even though tabs are hidden;
          // e.g. 0 cart orders and 2 unfinished show those 2.
          if (cartTabLayout.selectedTabPosition == 1 || cartEmpty) {
            adapter.setItems(unfishedState.list, false, true)
          }
        }
        else -> Unit
      }

      stateHandler = StateTabAction(state, this@NewCartFragment, this)
      state.resumeOrderEvent?.let {
        // OrderConsume is sent before the payment callback runs.
        eventSubject.onNext(CartContract.Event.OrderConsume)
        val order = (cartState as? CartContract.State.CartState.Success)?.list?.firstOrNull { order -> order.orderId == it.orderId }
        (listener as? NewCartFragment.OnFragmentInteractionListener)?.onPayClick(
            it.orderId,
            it.bankUrl,
            it.signature,
            it.sector,
            it.id,
            Bundle().apply {
              // If the order is not in the cart list, or the cart is not a Success, the bundle
              // stays empty. numItems sums counts, e.g. counts 2 and 3 give "5".
              order?.let { order ->
                val numItem = order.orderProductList.map { item -> item.count }.sum()
                putString("numItems", numItem.toString())
                putString("contentType", "product")
                putString("currency", "RUB")
                putString("contentID", order.orderId.toString())
                putDouble("purchaseAmount", order.orderTotalPrice.toDouble())
              }
            })
      }
    }
  }

  fun trackEvent(params: LinkedHashMap<String, String>) {
    // "page" goes in first; a "page" key in params replaces its value but keeps its first position
    // in the map.
    val properties = linkedMapOf<String, Any?>("page" to "cart")
    properties.putAll(params)
    analyticsSender.send(AnalyticsEvent("click", properties))
  }

  override fun events(): Observable<CartContract.Event> =
      eventSubject.startWithArray(CartContract.Event.GetCart, CartContract.Event.GetUnfinished)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before onViewCreated, which needs accountManager, analyticsSender and the adapter.
    DaggerCartComponent.builder()
        .appComponent(AndroidApplication.appComponent())
        .cartModule(CartModule(requireContext()))
        .build()
        .inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_cart, container, false)

  override fun onDestroyView() {
    super.onDestroyView()
    // onViewCreated adds a new listener each time, so clearing them here keeps recreated views
    // from stacking duplicates.
    binding.cartTabLayout.clearOnTabSelectedListeners()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val preference = context?.preferences()
    if (preference != null) {
      // The onboarding sheet shows once; the flag is stored with apply(), which writes in the
      // background.
      val shown = preference.getBoolean("FIRST_TIME_POPUP_SHOWN.CART", false)
      if (!shown) {
        packageInfoDialog.show()
        preference.edit().putBoolean("FIRST_TIME_POPUP_SHOWN.CART", true).apply()
      }
    }
    with(binding) {
      cartList.adapter = adapter
      cartTabLayout.apply {
        addTab(newTab().setText(getString(R.string.cart)))
        addTab(newTab().setText(getString(R.string.cart_checkout_tab_title)))
        // Selected before the tab listener is attached below, so this initial selection does not
        // invoke stateHandler.
        if (initialTab == 1) {
          getTabAt(1)?.select()
        }
      }

      // Tapping the background hides the keyboard and toggles the adapter's visibility state.
      root.setOnClickListener {
        activity?.hideKeyboard(binding.root)
        adapter.toggleVisibility()
      }
      decorImage.setOnClickListener {
        (listener as? NewCartFragment.OnFragmentInteractionListener)?.onGoToCatalogClick()
      }
      cartTitleText.setOnClickListener {
        adapter.toggleVisibility()
      }

      cartTabLayout.addOnTabSelectedListener(CartTabSelectedListener(this@NewCartFragment))
      adapter.orderClickListener = CartOrderListener(this@NewCartFragment)
      adapter.footerListener = footerListener
      binding.cartLogoImage.setOnClickListener {
        packageInfoDialog.show()
      }
      binding.webCheckoutButton.setOnClickListener {
        packingDialog.show()
      }
      binding.checkoutButton.setOnClickListener {
        deliveryDialog.show()
      }
      binding.totalAmountText.setOnClickListener {
        expertiseDialog.show()
      }
    }

    val track = linkedMapOf("page" to "cart")
    analyticsSender.send(AnalyticsEvent("view", track))
  }

  /**
   * Despite its names, onCheckout opens the support chat and onContinueShopping opens the dialer.
   */
  internal val footerListener by lazy {
    object : FooterHolder.FooterListener {

      override fun onCheckout() {
        SDKsChat.open()
        trackEvent(linkedMapOf("action" to "contact_chat"))
      }

      override fun onContinueShopping() {
        Amplitude.getInstance(null)
            .logEvent("support", JSONObject(linkedMapOf<String, String>("type" to "phone")))
        trackEvent(linkedMapOf("action" to "contact_mobile"))
        // ACTION_DIAL only fills in the dialer and needs no call permission; the number depends on
        // Env.isDebug().
        val intent = Intent(Intent.ACTION_DIAL)
        val isDebug = Env.isDebug()
        intent.setData(Uri.parse("tel:" + if (isDebug) "+97140000000" else "88000000000"))
        startActivity(intent)
      }
    }
  }

  /**
   * Every call is made through a safe cast, so a host that does not implement this interface just
   * ignores these actions.
   */
  interface OnFragmentInteractionListener {

    fun onSellerClick(sellerId: Long)

    fun onBackClick()

    fun onGoToCatalogClick()

    fun onPayClick(orderId: Long, bankUrl: String, signature: String, sector: String, id: String, bundle: Bundle)
  }

  companion object {
    /**
     * initialTab 1 opens the unfinished orders' tab; null or 0 the cart.
     */
    fun newInstance(initialTab: Int? = null) = NewCartFragment().apply {
      // With a null argument nothing is stored, and initialTab then reads 0, the cart tab.
      arguments = Bundle().apply { initialTab?.let { putInt("initial_tab", it) } }
    }

    private const val LUX_IMAGE_URL = "https://static.shop.example/static/images/f3b209e8fb0aa7dce94747a64f749ac2"
    private const val PRO_IMAGE_URL = "https://static.shop.example/static/images/2c5782415f024f2f602a2e65d01697e1"
  }
}

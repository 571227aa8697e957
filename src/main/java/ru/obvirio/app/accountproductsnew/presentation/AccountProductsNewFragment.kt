/*
 * Shows the signed-in account's products of one type and turns user actions into contract events
 * for the presenter. Every outgoing event goes through eventSubject, which events() hands to the
 * presenter, sometimes with an ApplyNewFilters load placed first. The presenter answers through
 * render, which stores the state and shows the list, a loading view, the error view or the empty
 * screen. Paging runs through the scroll listener and is gated by endReached, which render reopens
 * on Success and closes on All. For the moderation type the items are split on the client into two
 * tabs handled by tabDelegate, which exists only for that type.
 */
package ru.obvirio.app.accountproductsnew.presentation

import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import com.google.android.material.bottomsheet.BottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.accountproductsnew.di.DaggerAccountProductsNewComponent
import ru.obvirio.app.accountproductsnew.domain.ProductType
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import androidx.core.view.isVisible
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentAccountProductsNewBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.main.data.MainDao
import ru.obvirio.app.main.presentation.NavigationViewsActionsListener
import timber.log.Timber

/**
 * Shows current user account products of one [ProductType]:
 * ON_MODERATION, PUBLISHED, HIDDEN or REJECTED
 */
class AccountProductsNewFragment : MVPFragment<AccountProductsNewContract.Event, AccountProductsNewContract.State, AccountProductsNewFragment.InteractionListener, AccountProductsNewPresenter>(),
  NavigationViewsActionsListener {


	/**
	 * Fragment interaction callback.
	 */
	interface InteractionListener {
		/**
		 * Called when Product [productRemote] is clicked by the user.
		 *
		 * @param productRemote ProductRemote object.
		 */
		fun onProductClick(productRemote: NewProductRemote)

		/**
		 * Called when Retry button is clicked by the user.
		 */
		fun onRetry()

		/**
		 * Called when Product [id] is selected if fragment is in select mode
		 */
		fun onProductSelectedById(id: Long)
	}

	/**
	 * Binds to the view inflated in onCreateView, so it can be used only while that view exists.
	 */
	val binding: FragmentAccountProductsNewBinding by viewBinding(CreateMethod.BIND)
	/**
	 * The single outgoing channel: the adapter listener, the scroll listener and the filter
	 * callbacks all push here. A PublishSubject does not replay, so an event sent while nothing is
	 * subscribed never reaches a later subscriber.
	 */
	val eventSubject: PublishSubject<AccountProductsNewContract.Event> = PublishSubject.create()
	/**
	 * Created in onCreate and attached to the list in onViewCreated; the scroll listener reads its
	 * item count.
	 */
	lateinit var adapter: AccountProductsNewAdapter
	/**
	 * Set only for the moderation type in onViewCreated; for other types it stays null and every
	 * tabDelegate?. call is skipped.
	 */
	private var tabDelegate: AccountProductsNewTabDelegate? = null
	private val eventQueue = mutableListOf<AccountProductsNewContract.Event>()
	var pendingReload: Boolean = false
	/**
	 * While true, the scroll listener requests nothing. It is set when a page request goes out,
	 * cleared by a Success render and kept true by an All render, so at most one page request is
	 * pending.
	 */
	var endReached = false
	/**
	 * Copied from each rendered state and used as the page of the next scroll request.
	 */
	var page = 1
	/**
	 * The last rendered state; events() checks its items to decide whether an initial load is
	 * needed.
	 */
	var state = AccountProductsNewContract.State()

	/**
	 * The ordinal of the ProductType given to newInstance, or 0 when absent. It indexes
	 * ProductType.values() and is compared with ordinals throughout.
	 */
	val productTypeIndex by lazy { requireArguments().getInt(PRODUCT_TYPE_KEY, 0) }
	private val isSelectMode by lazy { requireArguments().getBoolean(IS_SELECT_MODE_KEY, false) }
	/**
	 * A plain Lazy rather than a delegate, so callers read dialog_reject.value; the dialog is
	 * built on first access.
	 */
	val dialog_reject = lazy { AccountProductsNewLazyProvider(this, 5)() as BottomSheetDialog }
	val popularityDialogLazy = lazy { AccountProductsNewLazyProvider(this, 0)() as PopularityDialog }
	val filterViewModel by lazy { AccountProductsNewLazyProvider(this, 1)() as FilterViewModel }
	/**
	 * The share, notifications and sell callbacks below all forward to this listener.
	 */
	private val navigationListener = NavigationViewsActionsListener.Empty()

	override fun onShareClick() {
		navigationListener.onShareClick()
	}

	/** The popularity sheet, built once and reused for every boost offer. */
	fun newPopularityDialog(): PopularityDialog = popularityDialogLazy.value

	override fun isSearchEnabled(): Boolean {
		return false
	}

	override fun onNotificationsClick() {
		navigationListener.onNotificationsClick()
	}

	override fun onSellClick() {
		navigationListener.onSellClick()
	}

	/**
	 * Always asks for page 1 because new filters restart the list; onSelectionApplied calls it.
	 */
	fun applyNewFilters() {
		val productType = ProductType.values()[productTypeIndex].getQueryParam()
		Timber.d("queryParam: $productType")
		val params = filterViewModel.buildRequestParams(page = 1, productType = productType)
		eventSubject.onNext(
		  AccountProductsNewContract.Event.ApplyNewFilters(productTypeIndex,
			params
		  )
		)
	}

	/**
	 * The state is stored first so that events() sees the latest items. A type outside the four
	 * known ordinals gets an empty title.
	 */
	override fun render(state: AccountProductsNewContract.State) {
		this.state = state
		Timber.d("State: $state")
		val productType = state.productType
		binding.toolbar.title = (
		  when (productType) {
			  ProductType.ON_MODERATION.ordinal -> getString(R.string.on_moderation_tab_title)
			  ProductType.PUBLISHED.ordinal -> getString(R.string.store_tab_title)
			  ProductType.HIDDEN.ordinal -> getString(R.string.hidden_title)
			  ProductType.REJECTED.ordinal -> getString(R.string.rejected_title)
			  else -> ""
		  }
		)
		// Success means more pages may follow and All means the last page has arrived; both draw
		// the items.
		when (state.getProductState) {
			is AccountProductsNewContract.GetProductsState.Success -> {
				endReached = false
				renderProducts(productType, state)
			}
			is AccountProductsNewContract.GetProductsState.All -> {
				endReached = true
				renderProducts(productType, state)
			}
			is AccountProductsNewContract.GetProductsState.Loading -> binding.run {
				// With items already shown, the list stays and loadingBar appears with it; with no
				// items, only progressBar is shown.
				if (state.items.isNotEmpty()) {
					productsList.show()
					emptyScreen.hide()
					loadingBar.show()
					progressBar.hide()
					contentFrame.hide()

				} else {
					productsList.hide()
					emptyScreen.hide()
					loadingBar.hide()
					progressBar.show()
					contentFrame.hide()
				}
			}
			is AccountProductsNewContract.GetProductsState.Error -> binding.run {
				// On error every other view is hidden and only contentFrame stays visible.
				productsList.hide()
				emptyScreen.hide()
				loadingBar.hide()
				progressBar.hide()
				contentFrame.show()
			}
		}
	}

	/**
	 * Shows zero state view or products depending on the state items
	 * Updates adapter if needed
	 */
	private fun renderProducts(productType: Int, data: AccountProductsNewContract.State) {
		val items = data.items
		// Keeps the paging counter in step with the presenter's page.
		page = data.page
		// The subtitle shows data.itemCount, not items.size, so it can count more products than
		// the loaded pages hold.
		if (items.isNotEmpty()) {
			binding.toolbar.subtitle = getString(R.string.subtitle, data.itemCount)
		}
		else {
			binding.toolbar.subtitle = ""
		}
		binding.progressBar.hide()
		binding.loadingBar.hide()
		binding.contentFrame.hide()
		if (items.isEmpty()) {
			showEmptyState(productType)
		}
		else {
			// Map items to internal ProductState
			val productState = when {
				productType == ProductType.PUBLISHED.ordinal -> ProductState.PUBLISHED
				productType == ProductType.ON_MODERATION.ordinal -> if (
				  tabDelegate?.tab1Indicator?.isVisible == true
				) ProductState.SECOND_EDITION
				else ProductState.NEED_MODERATION
				productType == ProductType.HIDDEN.ordinal -> ProductState.HIDDEN
				productType == ProductType.REJECTED.ordinal -> ProductState.REJECTED
				else -> throw IllegalArgumentException("Unsupported productType for state: $productType")
			}
			// Publication hint is shown only for published products
			binding.headerLayout.setVisible(productType == ProductType.PUBLISHED.ordinal)

			// The moderation type keeps whatever text statusText already has; only the hidden and
			// rejected types set their own text below.
			binding.statusText.setVisible(
			  productType == ProductType.ON_MODERATION.ordinal || productType == ProductType.REJECTED.ordinal || productType == ProductType.HIDDEN.ordinal
			)
			if (productType == ProductType.HIDDEN.ordinal) {
				binding.statusText.setText(R.string.hidden_products_info)
			}
			if (productType == ProductType.REJECTED.ordinal) {
				val rejectedString: SpannableString = SpannableString(getString(R.string.rejected_products_info))
				val d: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_smiley_sad_circle_24)!!
				d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
				val span = ImageSpan(d, ImageSpan.ALIGN_BOTTOM)
				// The image replaces the first '@' of the rejected_products_info text, so that
				// string has to contain one for the span range to be valid.
				rejectedString.setSpan(span, rejectedString.toString().indexOf("@"), rejectedString.toString().indexOf("@") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				binding.statusText.text = rejectedString
			}
			if (productType == ProductType.ON_MODERATION.ordinal) {
				binding.sideLayout.show()
				val secondEditionItems: MutableList<NewProductRemote> = mutableListOf()
				// Items are split by their server state string. SECOND_EDITION goes to tab 0,
				// while NEED_MODERATION, RETOUCH_DONE and NEED_RETOUCH go to tab 1. An item with
				// any other state lands in neither list.
				items.forEach { if (it.productState == "SECOND_EDITION") secondEditionItems.add(it) }
				val needModerationItems: MutableList<NewProductRemote> = ArrayList()
				items.forEach { if (it.productState == "NEED_MODERATION" || it.productState == "RETOUCH_DONE" || it.productState == "NEED_RETOUCH") needModerationItems.add(it) }
				Timber.d("${secondEditionItems.size}, ${needModerationItems.size}")
				//setup tabs
				tabDelegate?.run {
					// The red counter shows the second-edition count and is hidden at zero.
					tab1RedCounter.text = "${secondEditionItems.size}"
					tab1RedCounter.setVisible(secondEditionItems.size > 0)
					// The tab click listeners are rebuilt on every render, so a click always works
					// on the latest split lists.
					val productListUpdater = ProductListUpdater(secondEditionItems, this@AccountProductsNewFragment, productType, binding, needModerationItems)
					tab1Container.setOnClickListener(TabClickListener(this, productListUpdater, 0))
					tab2Container.setOnClickListener(TabClickListener(this, productListUpdater, 1))
				}
				// && binds tighter than ||. Tab 1 wins when index 1 was requested, or when tab 0
				// is empty, tab 1 has items and the index is not 0. With no index passed it reads
				// as -1, so an empty tab 0 gives way to tab 1.
				if (secondEditionItems.isEmpty() && needModerationItems.isNotEmpty() && selectedTabIndex != 0 || selectedTabIndex == 1) {
					tabDelegate?.selectTab(1)
					binding.productsList.show()
					binding.emptyScreen.hide()
					adapter.setProducts(ProductState.NEED_MODERATION, needModerationItems)
				}
				else {
					tabDelegate?.selectTab(0)
					// An empty tab 0 shows the moderation empty screen even when tab 1 has items.
					if (secondEditionItems.isEmpty()) {
						showEmptyState(productType)
					}
					else {
						binding.productsList.show()
						binding.emptyScreen.hide()
						adapter.setProducts(ProductState.SECOND_EDITION, secondEditionItems)
					}
				}
			}
			else {
				// Types other than moderation pass the whole list to the adapter with the state
				// mapped above.
				binding.productsList.show()
				adapter.setProducts(productState, items)
			}
			Timber.d("rv is Visible: ${binding.productsList.isVisible}, adapter is set: ${binding.productsList.adapter != null}, items are set: ${adapter.items.size}, layoutManager is set: ${binding.productsList.layoutManager}, emptyView is gone: ${!binding.emptyScreen.isVisible}")
		}
	}


	/**
	 * Hides every other view before showing the empty screen, then sets its picture and texts for
	 * the type. Only the hidden and rejected types turn the button off; the published and
	 * moderation types leave its visibility as it was.
	 */
	fun showEmptyState(productType: Int) {
		binding.productsList.hide()
		binding.loadingBar.hide()
		binding.progressBar.hide()
		binding.contentFrame.hide()
		binding.emptyScreen.show()
		binding.progressBar.hide()
		binding.contentFrame.hide()
		when (productType) {
			ProductType.PUBLISHED.ordinal -> {
				binding.emptyScreen.setImage(R.drawable.img_products_to_sell)
				binding.emptyScreen.setTitle(R.string.products_to_sell_title)
				binding.emptyScreen.setText(R.string.products_to_sell_subtitle)
			}
			ProductType.ON_MODERATION.ordinal -> {
				binding.emptyScreen.setImage(R.drawable.img_products_on_moderation)
				binding.emptyScreen.setTitle(R.string.products_on_moderation_title)
				binding.emptyScreen.setText(R.string.products_on_moderation_subtitle)
			}
			ProductType.HIDDEN.ordinal -> {
				binding.emptyScreen.setImage(R.drawable.img_products_to_remove)
				binding.emptyScreen.setTitle(R.string.products_to_remove_title)
				binding.emptyScreen.setText(R.string.products_to_remove_subtitle)
				binding.emptyScreen.setButtonVisible(false)
			}
			ProductType.REJECTED.ordinal -> {
				binding.emptyScreen.setImage(R.drawable.img_products_rejected)
				binding.emptyScreen.setTitle(R.string.rejected_products_title)
				binding.emptyScreen.setText(R.string.rejected_products_subtitle)
				binding.emptyScreen.setButtonVisible(false)
			}
		}
	}

	/**
	 * startWith puts ApplyNewFilters ahead of later events, when a filter sync is pending or nothing
	 * is loaded yet. The flag is cleared first, so only one subscription gets it.
	 */
	override fun events(): Observable<AccountProductsNewContract.Event> {
		var result: Observable<AccountProductsNewContract.Event> = eventSubject
		// While no items have been rendered, a new subscription starts with a page-1 load. Once
		// items are shown, it does so only when a filter sync is pending.
		if (filterViewModel.isSyncPending || state.items.isEmpty()) {
			filterViewModel.isSyncPending = false
			// Always page 1, whatever page currently holds.
			val params = filterViewModel.buildRequestParams(page = 1, productType = ProductType.values()[productTypeIndex].getQueryParam())
			//If a sync is pending then load products immediately
			result = result.startWith(
			  AccountProductsNewContract.Event.ApplyNewFilters(productTypeIndex, params)
			)
		}
		return result
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val appComponent = AndroidApplication.component
		DaggerAccountProductsNewComponent.builder()
		  .applicationComponent(appComponent)
		  .build()
		  .inject(this)
		// The filter menu's model serves the account's own products here; applying it reloads the list.
		filterViewModel.initialize(
		  appComponent.gson(), appComponent.okHttpClient(), Category("", 0L, null), false, null, true,
		  appComponent.accountManager().accountUserId, null, false, false, null, null, null, Pair(null, null), null, null, null
		)
		// Applying a filter selection reloads the list from page 1 through applyNewFilters.
		filterViewModel.onSelectionApplied = { applyNewFilters() }
		// Reads the stored user off the main thread. The select button is enabled only for an
		// authorized account whose stored user id is above 0, and an id of 0 leaves the button
		// hidden and disabled.
		UserIdTask(onComplete = { userId ->
			lifecycleScope.launch {
				var isSelectButtonVisible = false
				// Select mode is for a signed-in account whose user is stored in the database.
				if (appComponent.accountManager().isAuthorized() && userId > 0) {
					isSelectButtonVisible = true
					// Enable product select mode
				}
				// When the toolbar has no such item, the block returns without changing anything.
				launch(Dispatchers.Main) {
					val menuItem = binding.toolbar.findViewById<View>(R.id.enable_select_button) ?: return@launch
					menuItem.isVisible = isSelectButtonVisible
					menuItem.isEnabled = isSelectButtonVisible
				}
			}
		}).execute(appComponent.appDatabase().mainDao())
		// Built here with the select-mode flag, so it exists before onViewCreated attaches it.
		adapter = AccountProductsNewAdapter(isSelectMode)
	}

	/**
	 * Inflates without attaching to the container; the binding delegate then binds to this view.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return LayoutInflater.from(context)
		  .inflate(R.layout.fragment_account_products_new, container, false)
	}

	/**
	 * A GetUser event goes out on every resume, not only the first.
	 */
	override fun onResume() {
		super.onResume()
		//request the current user
		eventSubject.onNext(AccountProductsNewContract.Event.GetUser)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		//setup rv
		val productsList = binding.productsList
		productsList.adapter = adapter
		adapter.listener = AccountProductsNewListener(this@AccountProductsNewFragment)
		// Only types other than moderation load more pages on scroll; the moderation list is split
		// into tabs instead.
		if (productTypeIndex != ProductType.ON_MODERATION.ordinal) {
			productsList.addOnScrollListener(AccountProductsNewScrollListener(this@AccountProductsNewFragment, productsList))
		}
		//the click handlers
		binding.footerText.setOnClickListener(ClickActionListener(0, this))
		binding.emptyScreen.setClickListener(ClickActionListener(1, this))
		binding.bottomLayout.setOnClickListener(ClickActionListener(2, this))
		// statusText is shown and the tab delegate is created only for the moderation type.
		if (productTypeIndex == ProductType.ON_MODERATION.ordinal) {
			binding.statusText.show()
			tabDelegate = AccountProductsNewTabDelegate(binding)
		}
		// Observing with viewLifecycleOwner ties both observers to the view, so they stop when the
		// view is destroyed.
		filterViewModel.progressState.observe(viewLifecycleOwner, FilterStateObserver(this, 0))
		filterViewModel.selectionState.observe(viewLifecycleOwner, FilterStateObserver(this, 1))
	}


	/**
	 * Reads the user off the main thread and delivers its id on the main thread, 0 when no user is
	 * stored.
	 */
	class UserIdTask(private val onComplete: (Long) -> Unit) : AsyncTask<MainDao, Unit, Long>() {
		/**
		 * Runs on a background thread with the single DAO passed to execute.
		 */
		override fun doInBackground(vararg params: MainDao): Long {
			val userEntity = params.first().loadUser()
			// A missing user maps to 0, which the caller treats as not eligible for select mode.
			return userEntity?.userId ?: 0L
		}

		/**
		 * Runs on the main thread and hands the id to the callback.
		 */
		override fun onPostExecute(result: Long) {
			onComplete(result)
		}
	}

	/**
	 * -1 when newInstance got no index.
	 */
	private val selectedTabIndex by lazy { requireArguments().getInt(SELECTED_TAB_INDEX_KEY, -1) }

	/**
	 * The argument keys shared by newInstance and the lazy readers above.
	 */
	companion object {
		private const val SELECTED_TAB_INDEX_KEY = "SELECTED_TAB_INDEX_KEY"
		private const val PRODUCT_TYPE_KEY = "PRODUCT_TYPE_KEY"
		private const val IS_SELECT_MODE_KEY = "IS_SELECT_MODE.ACCOUNT_PRODUCTS"

		fun newInstance(
		  productType: ProductType,
		  selectedTabIndex: Int? = null,
		  isSelectMode: Boolean = false,
		): AccountProductsNewFragment {
			val fragment = AccountProductsNewFragment()
			val args = Bundle()
			Timber.d("put productType: $productType")
			// A null index writes no key, so reading falls back to -1.
			selectedTabIndex?.let { index ->
				args.putInt(SELECTED_TAB_INDEX_KEY, index)
			}
			// Stored as an ordinal; productTypeIndex reads it back and falls back to 0.
			args.putInt(PRODUCT_TYPE_KEY, productType.ordinal)
			args.putBoolean(IS_SELECT_MODE_KEY, isSelectMode)
			fragment.arguments = args
			return fragment
		}
	}

}

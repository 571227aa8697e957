/*
 * Shows a paged grid of products: events() supplies the outgoing events, and render takes each
 * State, keeps it in lastState and fills the adapter, footer, product count and brand header.
 * onCreate reads the arguments, injects dependencies and seeds the FilterViewModel, whose applied
 * selections return as ApplyNewFilters events. Scrolling near the end sends GetPage for
 * lastState.catalogPage. isSubscribed holds the follow flag, which render updates from brand and
 * subscription results.
 */
package ru.obvirio.app.catalog.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.catalog.di.CatalogModule
import ru.obvirio.app.catalog.di.DaggerCatalogComponent
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.panelview.CatalogPanelView
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentCatalogBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.filter.presentation.screens2.FilterMenuFragment
import ru.obvirio.app.main.presentation.PreviousProduct

/**
 * The products of a category or of a brand, page by page, with the brand's header (follow or
 * unfollow it) and the filters: what the filter screens apply is what the list shows.
 */
class CatalogFragment :
    MVPFragment<CatalogContract.Event, CatalogContract.State, CatalogFragment.OnFragmentInteractionListener, CatalogPresenter>() {

    /**
     * What the host provides: opening a product, and unauthorized handling through the parent
     * interface. Calls go through listener?., so with no host they do nothing.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun openProduct(prodId: Long, previousProduct: PreviousProduct?)
    }

    /**
     * Set by inject in onCreate; reading it earlier throws, as with any unset lateinit property.
     */
    @Inject
    lateinit var analyticsSender: AnalyticsSender

    /**
     * With CreateMethod.BIND the delegate binds the view onCreateView inflated, so it works only
     * while that view exists.
     */
    val binding: FragmentCatalogBinding by viewBinding(CreateMethod.BIND)

    /**
     * Carries the filter, paging and retry events; a PublishSubject passes on only what is sent
     * after something subscribes.
     */
    val eventsSubject: PublishSubject<CatalogContract.Event> = PublishSubject.create()

    /**
     * Each argument is read once, on first use, through FragmentArgumentSupplier. A nullable cast
     * gives null when the supplier returns null; the non-null casts here (rootCategoryLocked,
     * brandId, filterViewModel) throw instead.
     */
    private val tags by lazy { FragmentArgumentSupplier(this, 0).invoke() as List<Int>? }
    private val selectedProducts by lazy { FragmentArgumentSupplier(this, 1).invoke() as List<Long>? }
    private val title by lazy { FragmentArgumentSupplier(this, 2).invoke() as String? }
    private val categoryId by lazy { FragmentArgumentSupplier(this, 4).invoke() as Long? }
    private val categoryName by lazy { FragmentArgumentSupplier(this, 7).invoke() as String? }
    private val rootCategory by lazy { FragmentArgumentSupplier(this, 8).invoke() as Category? }
    private val filterRequest by lazy { FragmentArgumentSupplier(this, 9).invoke() as FilterRequest? }
    private val rootCategoryLocked by lazy { FragmentArgumentSupplier(this, 10).invoke() as Boolean }
    /**
     * A positive brandId marks a brand list: it shows the brand header, sends GetBrand at start
     * and puts a Brand into the filters.
     */
    val brandId by lazy { FragmentArgumentSupplier(this, 11).invoke() as Long }
    val brandName by lazy { FragmentArgumentSupplier(this, 12).invoke() as String? }
    private val filterViewModel by lazy { FragmentArgumentSupplier(this, 13).invoke() as FilterViewModel }
    private val productConditions by lazy { FragmentArgumentSupplier(this, 16).invoke() as List<Long>? }
    private val sellerType by lazy { FragmentArgumentSupplier(this, 17).invoke() as String? }
    private val startPrice by lazy { FragmentArgumentSupplier(this, 18).invoke() as BigDecimal? }
    private val endPrice by lazy { FragmentArgumentSupplier(this, 19).invoke() as BigDecimal? }

    /** Whether the user follows the brand of this list, as the server last said. */
    var isSubscribed = false

    private val adapter = CatalogRecyclerAdapter(halfWidth = false)

    /**
     * The last State from render, with one local change: the scroll listener sets pageState to
     * Loading so that no second request goes out before the next render.
     */
    private var lastState = CatalogContract.State()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This starting value comes from the arguments; render overwrites it once brand data or a
        // subscription result arrives.
        isSubscribed = FragmentArgumentSupplier(this, 14).invoke() as Boolean
        DaggerCatalogComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .catalogModule(CatalogModule(requireContext()))
            .build()
            .inject(this)
        // The filters start from what this list was opened with; the screens change them from
        // there.
        val component = AndroidApplication.applicationComponent()
        // Without a root category argument, one is built from categoryName (empty if absent) and
        // categoryId (0 if absent).
        val root = rootCategory ?: Category(categoryName.orEmpty(), categoryId ?: 0L, null)
        // A Brand enters the filters only for a brand list; product-condition ids are narrowed
        // from Long to Int, keeping only their low 32 bits.
        filterViewModel.initialize(
            component.gson(),
            component.okHttpClient(),
            root,
            rootCategoryLocked,
            categoryId,
            true,
            null,
            if (brandId > 0) Brand(brandId, brandName.orEmpty()) else null,
            false,
            false,
            selectedProducts?.toSet(),
            productConditions?.map { it.toInt() }?.toSet(),
            sellerType,
            Pair(startPrice, endPrice),
            tags?.toSet(),
            selectedProducts?.toSet(),
            filterRequest
        )
        // Each applied selection goes to ActionExecutor, as in onViewCreated, and then triggers
        // ApplyNewFilters with params built for page 1.
        filterViewModel.onSelectionApplied = {
            ActionExecutor(4, this).invoke(it)
            eventsSubject.onNext(CatalogContract.Event.ApplyNewFilters(filterViewModel.appliedRequestParams(1)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_catalog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The toolbar takes the first non-null of the title, the brand name, the category name
            // and the root category's name, else an empty text.
            toolbar.title = title ?: brandName ?: categoryName ?: rootCategory?.name.orEmpty()
            topLayout.setVisible(brandId > 0)
            thirdText.setOnClickListener(CatalogActionClickListener(this@CatalogFragment, 1))
            actionButton.setOnClickListener(CatalogActionClickListener(this@CatalogFragment, 0))
            // Applies the filters' current selection whenever the view is created;
            // onSelectionApplied covers later changes.
            ActionExecutor(4, this@CatalogFragment).invoke(filterViewModel.appliedSelection)
            val layoutManager = GridLayoutManager(requireContext(), 2)
            list.layoutManager = layoutManager
            list.adapter = adapter
            catalogPanel.setListener(object : CatalogPanelView.ActionsListener {
                override fun onCardsPerRowChanged(cardsPerRow: Int) {
                    layoutManager.spanCount = cardsPerRow
                }

                override fun onFiltersClick() = openFilters()

                override fun onQuickFilterChanged(name: String, forChoice: Boolean) {}
            })
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Example: with 20 items loaded, the request goes out once position 16 or later is
                // the last visible. With fewer than 4 items, any scroll qualifies while pageState
                // is Success.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The next page is asked for when the last products come into view, once the
                    // page before it has arrived.
                    if (lastState.pageState == CatalogContract.GetPageState.Success &&
                        layoutManager.findLastVisibleItemPosition() >= lastState.items.size - 4
                    ) {
                        // Marking Loading here stops the following scroll callbacks from asking
                        // for the same page before render brings the presenter's state.
                        lastState = lastState.copy(pageState = CatalogContract.GetPageState.Loading)
                        eventsSubject.onNext(CatalogContract.Event.GetPage(filterViewModel.appliedRequestParams(lastState.catalogPage)))
                    }
                }
            })
        }
        adapter.clickListener = object : CatalogRecyclerAdapter.OnClickListener {
            override fun onRetryClick() {
                eventsSubject.onNext(CatalogContract.Event.GetPage(filterViewModel.appliedRequestParams(lastState.catalogPage)))
            }

            override fun onItemClick(item: CatalogRecyclerAdapter.CatalogItem) {
                // The host opens the product with PreviousProduct.CATALOG as its origin.
                listener?.openProduct(item.id, PreviousProduct.CATALOG)
            }

            override fun onPriceClick(position: Long, price: BigDecimal) {}

            override fun onLikeClick(position: Long) {}

            override fun onSellerClick(position: Long) {}

            override fun onAddToCartClick(position: Long) {}
        }
    }

    /**
     * Startup events are built on each call: GetBrand for a brand list, then page 1 only while
     * lastState holds no items, so a view re-created after a render does not ask again. startWith
     * emits them first, in that order.
     */
    override fun events(): Observable<CatalogContract.Event> {
        val first = mutableListOf<CatalogContract.Event>()
        if (brandId > 0) first += CatalogContract.Event.GetBrand(brandId)
        if (lastState.items.isEmpty()) first += CatalogContract.Event.GetPage(filterViewModel.appliedRequestParams(1))
        return eventsSubject.startWith(first)
    }

    override fun render(state: CatalogContract.State) {
        // Stored first, so the scroll and retry handlers read this State's page and page state.
        lastState = state
        adapter.setItems(state.items)
        when (state.pageState) {
            CatalogContract.GetPageState.Loading -> adapter.showProgressFooter()
            CatalogContract.GetPageState.Error -> adapter.showRetryButton()
            else -> adapter.hideFooter()
        }
        with(binding) {
            // loaded is false only while a page loads and no items are shown yet, which blanks the
            // count. Example: Loading with 0 items gives an empty text, while Loading with 12
            // items still shows the count.
            val loaded = state.pageState != CatalogContract.GetPageState.Loading || state.items.isNotEmpty()
            fourthText.text = if (loaded) resources.getQuantityString(R.plurals.catalog_products_found, state.quantity, state.quantity) else ""
            // The caption needs a loaded, empty list that is not in error, so after an error only
            // the adapter's retry button shows.
            captionText.setVisible(loaded && state.items.isEmpty() && state.pageState != CatalogContract.GetPageState.Error)
            when (val brand = state.brandState) {
                is CatalogContract.GetBrandState.Success -> {
                    firstText.text = brand.brand.name
                    secondText.text = resources.getQuantityString(
                        R.plurals.catalog_products_found, brand.brand.productsCount, brand.brand.productsCount
                    )
                    // The subscription state is applied after this, so a follow or unfollow result
                    // in the same State overrides the brand's flag.
                    isSubscribed = brand.brand.isSubscribed
                }
                else -> {}
            }
            when (state.subscriptionState) {
                is CatalogContract.SubscriptionState.Success -> isSubscribed = true
                is CatalogContract.SubscriptionState.SuccessUnsubscribe -> isSubscribed = false
                else -> {}
            }
            // Disabled while a follow or unfollow request runs, so the button cannot send a second
            // one meanwhile.
            thirdText.isEnabled = state.subscriptionState != CatalogContract.SubscriptionState.Loading
            thirdText.setText(if (isSubscribed) R.string.catalog_brand_subscribed else R.string.catalog_brand_subscribe)
            // The login request repeats on every render whose State still has isUnauthorized set;
            // with no host listener it is skipped.
            if (state.isUnauthorized) {
                listener?.let { requestLogin(it) }
            }
        }
    }

    private fun requestLogin(listener: OnFragmentInteractionListener) =
        listener.onUnauthorizedInteraction(this, false, UnauthorizedInteractionListener.NO_RESULT, "catalog")

    /**
     * Adds page=catalog to the params; the right side of + wins, so this replaces any page key the
     * caller passed.
     */
    fun trackEvent(params: Map<String, Any>) {
        analyticsSender.send(AnalyticsEvent("click", LinkedHashMap(params + ("page" to "catalog"))))
    }

    /** Opens the filters of this list over it. */
    fun openFilters() {
        FilterMenuFragment.show(parentFragmentManager)
    }

    companion object {
        const val TAG = "CATALOG_FRAGMENT"

        /**
         * Replaces what fragment_container holds and adds the change to the back stack, so Back
         * brings the previous screen back.
         */
        private fun show(fm: FragmentManager, arguments: Bundle) {
            val fragment = CatalogFragment().apply { this.arguments = arguments }
            fm.beginTransaction()
                .replace(R.id.fragment_container, fragment, TAG)
                .addToBackStack(TAG)
                .commit()
        }

        /** The products of a category of the root category's section. */
        fun showCatalog(fm: FragmentManager, category: Category, rootCategory: Category) = show(fm, Bundle().apply {
            putLong("CATEGORY_ID_KEY", category.id)
            putString("CATEGORY_NAME_KEY", category.name)
            putParcelable("ROOT_CATEGORY_KEY", rootCategory)
        })

        /** The products of a brand in a section, with the brand's header. */
        fun showForBrand(fm: FragmentManager, brand: Brand, category: Category) = show(fm, Bundle().apply {
            putLong("BRAND_ID_KEY", brand.id)
            putString("BRAND_NAME_KEY", brand.name)
            putBoolean("IS_BRAND_LIKED_KEY", brand.isSubscribed)
            putParcelable("ROOT_CATEGORY_KEY", category)
        })

        fun openWithBrand(fm: FragmentManager, brand: Brand, category: Category) = showForBrand(fm, brand, category)

        /**
         * A list under the root category narrowed by what the caller gives: a category, a brand,
         * tags, conditions, a seller type, a price range, chosen products or a whole filter request.
         */
        fun open(
            fm: FragmentManager,
            title: String?,
            rootCategory: Category,
            categoryId: Long?,
            brandId: Long?,
            brandName: String?,
            tags: IntArray?,
            productConditions: LongArray?,
            sellerType: String?,
            startPrice: BigDecimal?,
            endPrice: BigDecimal?,
            selectedProducts: ArrayList<*>?,
            filterRequest: FilterRequest?,
            categoryName: String?,
            rootCategoryLocked: Boolean
        ) = show(fm, Bundle().apply {
            // Strings, the parcelables and the lock flag are always written, null or not. The ids,
            // arrays and prices are written only when present, so absent ones leave their keys
            // unset.
            putString("TITLE_KEY", title)
            putParcelable("ROOT_CATEGORY_KEY", rootCategory)
            categoryId?.let { putLong("CATEGORY_ID_KEY", it) }
            brandId?.let { putLong("BRAND_ID_KEY", it) }
            putString("BRAND_NAME_KEY", brandName)
            tags?.let { putIntArray("TAGS_KEY", it) }
            productConditions?.let { putLongArray("PRODUCT_CONDITION_KEY", it) }
            putString("SELLER_TYPE_KEY", sellerType)
            startPrice?.let { putSerializable("START_PRICE_KEY", it) }
            endPrice?.let { putSerializable("END_PRICE_KEY", it) }
            // Each selected product becomes a Long through its text, and ones that don't parse are
            // dropped. Example: 12, "34" and "x" give 12 and 34.
            selectedProducts?.let { list ->
                putLongArray("SELECTED_PRODUCTS_IDS_KEY", list.mapNotNull { it.toString().toLongOrNull() }.toLongArray())
            }
            putParcelable("FILTER_REQUEST_KEY", filterRequest)
            putString("CATEGORY_NAME_KEY", categoryName)
            putBoolean("ROOT_CATEGORY_LOCKED_KEY", rootCategoryLocked)
        })
    }
}

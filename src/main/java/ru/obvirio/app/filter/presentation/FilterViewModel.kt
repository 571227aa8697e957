package ru.obvirio.app.filter.presentation

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.math.BigDecimal
import java.util.LinkedHashMap
import java.util.Stack
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.domain.model.AvailableFilters
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.filters.domain.CategoryWithSizeList
import ru.obvirio.app.filter.presentation.brands.domain.TopBrand
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.filter.data.FilterApi
import ru.obvirio.app.filter.domain.Filter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber

/**
 * Holds the filter selection, the available filters and the result count. initialize must run
 * before any other member is used, because preselection and api are lateinit and are read without
 * checks.
 */
class FilterViewModel : ViewModel() {

    val selectionState = MutableLiveData(Filter.Selection())
    val availableFiltersState = MutableLiveData(
        AvailableFilters(null, null, null, null, null, false, false, false, false, null, null, false, false, false)
    )
    val progressState = MutableLiveData<ProgressState>(ProgressState.Loading)

    /** The same states under the names some screens read them by. */
    val currentState: MutableLiveData<AvailableFilters> get() = availableFiltersState
    val filterSelection: MutableLiveData<Filter.Selection> get() = selectionState
    val availableFilters: MutableLiveData<AvailableFilters> get() = availableFiltersState

    /**
     * Loading is set before each reload; Loaded carries the result count.
     */
    sealed class ProgressState {
        data object Loading : ProgressState()
        data class Loaded(val count: Int) : ProgressState()
    }

    private val disposables = CompositeDisposable()

    /** The reload in flight; starting another one disposes it. */
    private val loadDisposable = SerialDisposable().also { disposables.add(it) }

    /** Whether the load in flight brings the trees; a load that replaces it brings them too. */
    private var treesInFlight = false

    override fun onCleared() {
        disposables.dispose()
    }

    lateinit var preselection: Preselection

    /**
     * Fixed inputs captured once in initialize; request building falls back to them when the
     * selection has no category.
     */
    data class Preselection(
        val rootCategory: Category,
        val isRootCategoryLocked: Boolean,
        val preselectedCategory: Long?,
        val showAllSortTypes: Boolean,
        val userId: Long?,
        val preselectedBrand: Brand?,
        val preselectOurChoice: Boolean,
        val preselectedAtOffice: Boolean,
        val preselectedProductCondition: Set<Int>?,
        val preselectedSellerType: String?,
        val preselectedPrice: Pair<BigDecimal?, BigDecimal?>?,
        val preselectedTags: Set<Int>?,
        val preselectedProducts: Set<Long>?,
        val useUserSex: Boolean?,
        val exceptCategoriesIds: List<Long>?
    ) {
        /** The category the list was opened with, when there was one. */
        val category: Long? get() = preselectedCategory
    }

    /** The categories the category screen offers. */
    var categoryList: List<Category> = emptyList()
    /** The ids of the categories on offer; the tabs of the filter menu show the root ones. */
    var displayedIds = emptySet<Long>()
    val selectedIds: Set<Long> get() = displayedIds
    var preselectedCategoryId: Long? = null

    /** Every brand of the list, and those the available filters still allow. */
    var allBrands: List<Brand> = emptyList()
    var pendingBrands: List<Brand> = emptyList()
    /** The most popular brands under the selection. */
    var pendingTags: List<TopBrand> = emptyList()
    val tonsBrands: List<Brand> get() = pendingBrands
    val topsBrands: List<Brand> get() = pendingTags.map { Brand(it.id, it.name.orEmpty(), it.count) }

    /** Size categories by size group, and the category of the sizes when there is only one. */
    var sizeCategories: Map<Long, List<CategoryWithSizeList>> = emptyMap()
    val attributeTree: Map<Long, List<CategoryWithSizeList>> get() = sizeCategories
    var selectedCategory: Category? = null
    /** The size system of each size category. */
    val requestCache = LinkedHashMap<Long, String>()
    /** The values of each attribute by the attribute's name. */
    var attrTree: Map<String, List<AttributeValue>> = emptyMap()

    /** Called with the request of the selection when the filter menu applies it through isSyncPending. */
    var onSelectionChanged: ((Map<String, String>) -> Unit)? = null
    /** Called with the selection once the filters are applied. */
    var onSelectionApplied: ((Filter.Selection) -> Unit)? = null

    /** What the product list shows; the screens change selectionState until they apply it. */
    var appliedSelection = Filter.Selection()

    var isSyncPending = false

    val categoryId: Long? get() = selectionState.value?.categories?.firstOrNull()?.id ?: preselection.preselectedCategory

    /** The category whose sizes the size screen shows. */
    fun currentFilter(): Filter.Selection = selectionState.value!!.let { selection ->
        if (selection.categories.isEmpty()) selection.copy(categories = setOf(selectedCategory ?: preselection.rootCategory)) else selection
    }


    companion object {
        fun buildRequestParams(
            model: FilterViewModel,
            page: Int? = 1,
            withSizeTree: Boolean = false,
            withAttributeTree: Boolean = false,
            withCategoryTree: Boolean = false,
            query: String? = null,
            withoutUserId: Boolean = true,
            selection: Filter.Selection = model.selectionState.value!!
        ): MutableMap<String, String> {

            // ********** <Основные настройки запроса> **********

            val categoryList = mutableListOf<Long>().run {
                // With no chosen category: a locked root sends the preselected category, or else
                // the root's id; an unlocked root sends preselectedCategoryId, or the root.
                if (selection.categories.isEmpty()) {
                    if (model.preselection.isRootCategoryLocked) {
                        add(model.preselection.preselectedCategory ?: model.preselection.rootCategory.id)
                    } else {
                        add(model.preselectedCategoryId ?: model.preselection.preselectedCategory ?: model.preselection.rootCategory.id)
                    }
                } else {
                    selection.categories.forEach { add(it.id) }
                }

                // Removes duplicate ids and keeps first-seen order, e.g. [5, 5, 7] becomes [5, 7].
                toSet()
            }.filter { it > 0 }

            // Any other code sends no order, which the server takes as newest first.
            val sort = when (selection.sort) {
                1 -> "price"
                2 -> "price_desc"
                3 -> "publish_time_desc"
                4 -> "discount"
                5 -> "discount_desc"

                else -> null
            }

            // Both seller types, or none, mean no restriction.
            val supplier = selection.sellerTypes?.singleOrNull()?.let { it == Filter.Value.Pro }

            // withoutUserId defaults to true, so the preselected user is sent only when a caller
            // passes false.
            val userId = if (withoutUserId) null else model.preselection.userId

            val productIds = model.preselection.preselectedProducts?.toList()?.takeIf { it.isNotEmpty() }
            // ********** </Основные настройки запроса> **********

            return FilterRequest(
                categoriesIds = categoryList,
                interestingAttributeValues = selection.attributes.toList(),
                interestingSizes = selection.sizes.values.flatten().map { it.id },
                interestingBrands = selection.brands.toList(),
                interestingConditions = selection.conditions.toList(),
                sellerId = userId,
                isPro = supplier,
                startPrice = selection.priceRange.first,
                endPrice = selection.priceRange.second,
                page = page,
                order = sort,
                productsIds = productIds,
                useUserSex = model.preselection.useUserSex,
                exceptCategoriesIds = model.preselection.exceptCategoriesIds
            )
                .run { toQueryMap().toMutableMap() }
                .also {
                    query?.let { q -> it["search"] = q }
                    // Tree flags are added to the finished query map only when asked for, so plain
                    // page requests stay shorter.
                    if (withSizeTree) {
                        it["withSizeTree"] = "true"
                    }
                    if (withAttributeTree) {
                        it["withAttributeTree"] = "true"
                    }
                    if(withCategoryTree) {
                        it["withCategoryTree"] = "true"
                    }
                }
        }

        /**
         * A null id returns the first top-level category. Otherwise the search is depth-first and
         * checks a parent before its children, so the first match in that order wins.
         */
        fun findCategory(list: List<Category>, id: Long?): Category? {
            if (id == null) return list.firstOrNull()

            Timber.d("searching for: $id")

            for (category in list) {

                Timber.d("categoryId: ${category.id}")

                if (category.id == id) {
                    return category
                }

                val children = category.children
                if (children != null) {
                    findCategory(children, id)?.let { return it }
                }
            }
            return null
        }

        fun mapAvailableFilters(af: AvailableFilterResponse): AvailableFilters {
            Timber.d("[init] categoriesAF: ${af.getCategories()}")

            return AvailableFilters(
                categories = af.getCategories(),
                colors = af.getColors(),
                brands = af.getBrands(),
                tags = af.getTags(),
                tagCounts = af.getTagCounts(),
                tagsRequests = af.getTagsRequests(),
                ourChoiceCounts = af.getOurChoiceCounts(),
                brandCounts = af.getBrandCounts(),
                productConditionCounts = af.getProductConditionCounts(),
                supplierTypeCounts = af.getSupplierTypeCounts(),
                customTags = af.getCustomTags(),
                useNewFilters = af.getUseNewFilters(),
                collections = af.getCollections(),
                customSelections = af.getCustomSelections(),
                attributes = af.getAttributeValues(),
                conditions = af.getConditionCounts()?.keys?.mapNotNull { it.toIntOrNull() },
                sizes = af.getSizes(),
                minPrice = af.getPriceRange()?.getMin(),
                maxPrice = af.getPriceRange()?.getMax(),
                hasProSellers = (af.getSupplierTypeCounts()?.get("pro") ?: 0) > 0,
                hasSimpleSellers = (af.getSupplierTypeCounts()?.get("simple") ?: 0) > 0
            )
        }
    }

    /**
     * The request of what the product list shows: the applied selection.
     */
    fun appliedRequestParams(page: Int): LinkedHashMap<String, String> =
        LinkedHashMap(buildRequestParams(this, page, selection = appliedSelection))

    /** The request of the selection being edited. */
    fun requestParams(page: Int?): MutableMap<String, String> = buildRequestParams(this, page)

    fun initialize(
        gson: Gson,
        okHttpClient: OkHttpClient,
        rootCategory: Category,
        isRootCategoryLocked: Boolean,
        preselectedCategory: Long?,
        showAllSortTypes: Boolean,
        userId: Long?,
        preselectedBrand: Brand?,
        preselectOurChoice: Boolean,
        preselectedAtOffice: Boolean,
        preselectedProductIds: Set<Long>?,
        preselectedProductCondition: Set<Int>?,
        preselectedSellerType: String?,
        preselectedPrice: Pair<BigDecimal?, BigDecimal?>,
        preselectedTags: Set<Int>?,
        preselectedProducts: Set<Long>?,
        preselection: FilterRequest?
    ) {

        // ********** <RetrofitService initialization> **********

        api = Retrofit.Builder()
            .baseUrl("https://marketplace.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(FilterApi::class.java)
        // ********** </RetrofitService initialization> **********

        this.preselection = Preselection(
            rootCategory = rootCategory,
            isRootCategoryLocked = isRootCategoryLocked,
            preselectedCategory = preselectedCategory,
            showAllSortTypes = showAllSortTypes,
            userId = userId,
            preselectedBrand = preselectedBrand,
            preselectOurChoice = preselectOurChoice,
            preselectedAtOffice = preselectedAtOffice,
            preselectedProductCondition = preselectedProductCondition,
            preselectedSellerType = preselectedSellerType,
            preselectedPrice = preselectedPrice,
            preselectedTags = preselectedTags,
            preselectedProducts = preselectedProducts,
            useUserSex = preselection?.useUserSex,
            exceptCategoriesIds = preselection?.exceptCategoriesIds
        )
        preselectedCategoryId = preselectedCategory

        val currentCategoryId = preselectedCategory ?: rootCategory.id

        disposables.add(api.getBrands(listOf(currentCategoryId).filter { it > 0 }, Int.MAX_VALUE)
            .applySchedulers()
            .map { FilterResponseHandler(this, 1).invoke(it) }
            .subscribe({}, { Timber.e(it) }))

        // What the list was opened with is the starting selection, both applied and edited.
        appliedSelection = Filter.Selection(
            brands = if (preselectedBrand != null) setOf(preselectedBrand.id) else emptySet(),
            productIds = preselectedProductIds.orEmpty(),
            sellerTypes = when (preselectedSellerType) {
                "pro" -> setOf(Filter.Value.Pro)
                "simple" -> setOf(Filter.Value.Simple)
                else -> null
            },
            conditions = preselectedProductCondition.orEmpty(),
            tags = preselectedTags.orEmpty(),
            priceRange = preselectedPrice
        )
        selectionState.value = Filter.Selection()
        updateCategories { appliedSelection }
    }

    /**
     * Update categories available for filtering considering current filters: the trees of
     * categories, sizes and attributes come with the available filters.
     */
    fun updateCategories(old: (Filter.Selection) -> Any) = load(old, withTrees = true)

    /**
     * Reload filters, product count and top brands for the selection produced by [old].
     */
    fun reloadFilters(old: (Filter.Selection) -> Any?) = load(old, withTrees = false)

    private fun load(old: (Filter.Selection) -> Any?, withTrees: Boolean) {
        @Suppress("NAME_SHADOWING")
        val withTrees = withTrees || treesInFlight
        treesInFlight = withTrees
        // The transform is applied first, so every request below is built from the new selection.
        selectionState.value = old(selectionState.value!!) as Filter.Selection

        progressState.value = ProgressState.Loading

        // The requests carry the list's seller (a profile's), so the count is of its products.
        val requestParams = buildRequestParams(this, withSizeTree = withTrees, withAttributeTree = withTrees, withCategoryTree = withTrees, withoutUserId = false)
        // A JSON form longer than 1000 characters, e.g. 1001, switches the requests to POST.
        val usePost = JSONObject(buildRequestParams(this, withoutUserId = false) as Map<*, *>).toString().length > 1000

        val rootCategory = selectionState.value!!.categories.firstOrNull()?.id
            ?: preselection.preselectedCategory
            ?: preselection.rootCategory.id

        val filters = if (!usePost) api.getAvailableFilters(requestParams) else api.postGetAvailableFilters(requestParams)

        val pageParams = buildRequestParams(this, withoutUserId = false)
        val fetchPage = (if (!usePost) api.getPage(pageParams) else api.postGetPage(pageParams))
            .map { FilterResponseHandler(this, 3).invoke(it) }

        // A fresh map is built, because putting rootCategoryId into the other maps would also
        // change the requests already made with them.
        val brandsParams = buildRequestParams(this, withoutUserId = false).apply { put("rootCategoryId", rootCategory.toString()) }
        val fetchBrands = (if (!usePost) api.getTopBrands(brandsParams) else api.postGetTopBrands(brandsParams))
            .map { FilterResponseHandler(this, 2).invoke(it) }

        // zip emits only after all three requests have emitted.
        loadDisposable.set(Observable.zip(filters, fetchPage, fetchBrands, FilterResultsCombiner(if (withTrees) 1 else 0)::invoke)
            .applySchedulers()
            .subscribe(
                { treesInFlight = false; FilterResponseHandler(this, if (withTrees) 0 else 7).invoke(it) },
                { Timber.e(it) }
            ))
    }

    /** Makes the edited selection the one the list shows. */
    fun applySelection() {
        appliedSelection = selectionState.value!!
        onSelectionApplied?.invoke(appliedSelection)
    }

    /**
     * Starts the selection over, keeping the categories, which the list was opened with;
     * enableAllTypes also clears the seller type.
     */
    fun onReset(enableAllTypes: Boolean = false) = reloadFilters { selection ->
        Filter.Selection(
            categories = selection.categories,
            sellerTypes = if (enableAllTypes) null else selection.sellerTypes
        )
    }

    /** A new price range; a bound left empty or 0 is no bound. */
    fun priceValueChange(range: Pair<BigDecimal?, BigDecimal?>) = reloadFilters { selection ->
        selection.copy(priceRange = range.first?.takeIf { it.signum() > 0 } to range.second?.takeIf { it.signum() > 0 })
    }

    /** The seller types to show; null is every type. */
    fun onTypesChange(list: Set<Filter.Value>?) = reloadFilters { it.copy(sellerTypes = list) }

    /** Reloads for the given selection (the size screens' reset). */
    fun buildRequest(selection: Filter.Selection, withSizeTree: Boolean, withAttributeTree: Boolean) =
        if (withSizeTree || withAttributeTree) updateCategories { selection } else reloadFilters { selection }

    /** The selection with the size of the given id picked in the category, instead of its others. */
    fun replaceSizeGrid(selection: Filter.Selection, id: Long, category: Category): Filter.Selection {
        val size = sizeCategories.values.flatten().flatMap { it.sizes.orEmpty() }.firstOrNull { it.id == id }
            ?: SizeValue(id, "")
        val current = selection.sizes[category.id].orEmpty()
        val sizes = if (current.any { it.id == id }) current.filter { it.id != id }.toSet() else current + size
        return selection.copy(sizes = selection.sizes + (category.id to sizes))
    }

    lateinit var api: FilterApi
    val navigationStack = Stack<Any>()
}

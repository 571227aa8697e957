package ru.obvirio.app.filter.presentation

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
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
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.counterpartedit.data.CounterpartResultMapper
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
class FilterViewModel2 : ViewModel() {

    val selectionState = MutableLiveData(Filter.Selection())
    val availableFiltersState = MutableLiveData(
        AvailableFilters(null, null, null, null, null, false, false, false, false, null, null, false, false, false)
    )
    val progressState = MutableLiveData<ProgressState>(ProgressState.Loading)

    /**
     * Loading is set before each reload; Loaded carries the result count.
     */
    sealed class ProgressState {
        data object Loading : ProgressState()
        data class Loaded(val count: Int) : ProgressState()
    }

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    lateinit var preselection: Preselection

    /**
     * Fixed inputs captured once in initialize; request building falls back to them when the
     * selection has no category.
     */
    data class Preselection(
        val rootCategory: Category?,
        val isRootCategoryLocked: Boolean,
        val preselectedCategory: Long?,
        val showAllSortTypes: Boolean,
        val userId: Long?,
        val preselectedBrand: Brand?,
        val preselectOurChoice: Boolean,
        val preselectedAtOffice: Boolean,
        val preselectedProductCondition: Set<Int>?,
        val preselectedSellerType: String?,
        val preselectedPrice: Pair<BigDecimal, BigDecimal>?,
        val preselectedTags: Set<Int>?,
        val preselectedProducts: Set<Long>?,
        val useUserSex: Boolean?,
        val exceptCategoriesIds: List<Long>?
    )

    private var categoryList: List<Category> = emptyList()
    private var selectedIds = emptySet<Long>()
    private var pendingCategories: List<Any> = emptyList()
    private var pendingBrands: List<Any> = emptyList()
    private var pendingTags: List<Any> = emptyList()
    private var selectedCategory: Category? = null
    private var preselectedCategoryId: Long? = null

    var onSelectionChanged: ((Filter.Selection) -> Unit)? = null
    private var sizeTree: Map<String, Any> = emptyMap()
    private var attributeTree: Map<String, Any> = emptyMap()

    private val requestCache = LinkedHashMap<String, String>()

    var appliedSelection = Filter.Selection()

    private var isSyncPending = false


    companion object {
        fun buildRequestParams(
            model: FilterViewModel2,
            page: Int? = 1,
            withSizeTree: Boolean = false,
            withAttributeTree: Boolean = false,
            withCategoryTree: Boolean = false,
            query: String? = null,
            withoutUserId: Boolean = true
        ): MutableMap<String, String> {

            // ********** <Основные настройки запроса> **********

            val categoryList = mutableListOf<Long>().run {
                // The LiveData starts with a non-null Selection, so this holds unless null is
                // posted later.
                val selection = model.selectionState.value!!

                // With no chosen category: a locked root sends the preselected category, or else
                // the root's id; an unlocked root sends preselectedCategoryId, or no category at
                // all.
                if (selection.categories.isEmpty()) {
                    if (model.preselection.isRootCategoryLocked) {
                        add(model.preselection.preselectedCategory ?: model.preselection.rootCategory!!.id)
                    } else {
                        model.preselectedCategoryId?.let { add(it) }
                    }
                } else {
                    selection.categories.forEach { add(it.id) }
                }

                // Removes duplicate ids and keeps first-seen order, e.g. [5, 5, 7] becomes [5, 7].
                toSet()
            }.toList()

            val selection = model.selectionState.value!!

            // Any other code, including the default, sends a null sort.
            val sort = when (selection.sort) {
                1 -> "price"
                2 -> "price_desc"
                3 -> "publish_time_desc"
                4 -> "discount"
                5 -> "discount_desc"

                else -> null
            }

            // Each condition id maps to one flag that is true or null, never false, e.g. {1, 4}
            // gives conditionNew and conditionGood true and the rest null.
            val filterCondition = selection.productConditions
            val conditionNew = if (filterCondition.contains(1)) true else null
            val conditionAlmostNew = if (filterCondition.contains(3)) true else null
            val conditionGood = if (filterCondition.contains(4)) true else null
            val conditionVery = if (filterCondition.contains(5)) true else null
            val conditionGoodAndNew = if (filterCondition.contains(2)) true else null

            val brands = selection.brandIds.toList()
            val rules = selection.ruleIds.flatMap { it.value.map { it.id } }
            val sizes = selection.sizeIds.toList()
            val tags = selection.tags.toList()
            val priceFrom = selection.priceFrom
            val priceTo = selection.priceTo

            // A blank type sends null. Otherwise only "pro" gives true, and any other value gives
            // false.
            val supplier = selection.supplierType.let {
                when (it.isBlank()) {
                    true -> null
                    false -> it == "pro"
                }
            }

            // withoutUserId defaults to true, so the preselected user is sent only when a caller
            // passes false.
            val userId = if (withoutUserId) null else model.preselection.userId

            val productIds = model.preselection.preselectedProducts?.toList() ?: emptyList()

            val exceptCategories = model.preselection.exceptCategoriesIds

            // Tag 6 marks express items
            val preselectionTag = model.preselection.preselectedTags?.let {
                // Null when the set is null or empty or lacks 6, true otherwise; it is never
                // false.
                if (it.isEmpty()) null
                else if (!it.contains(6)) null
                else true
            }
            // ********** </Основные настройки запроса> **********

            return FilterRequest(
                categoryList = categoryList,
                query = query,
                brands = brands,
                rules = rules,
                sizes = sizes,
                tags = tags,
                userId = userId,
                supplier = supplier,
                priceFrom = priceFrom,
                priceTo = priceTo,
                conditionAlmostNew = conditionAlmostNew,
                conditionGoodAndNew = conditionGoodAndNew,
                conditionGood = conditionGood,
                conditionNew = conditionNew,
                isVinted = conditionVery,
                page = page,
                sort = sort,
                productIds = productIds,
                hasTag = preselectionTag,
                exceptCategories = exceptCategories,
                sex = model.preselection.useUserSex
            )
                .run { toQueryMap().toMutableMap() }
                .also {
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
                customSelections = af.getCustomSelections()
            )
        }
    }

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
        preselectedPrice: Pair<BigDecimal, BigDecimal>,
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
            exceptCategoriesIds = preselection?.exceptCategories
        )

        // preselection must be assigned above, because buildRequestParams reads it.
        val currentSelection = selectionState.value!!

        // XXX: If category was not extracted - use category from preselection, if even them was not
        // set - use passed root category.
        val currentCategoryId = (currentSelection.categories.firstOrNull()?.id ?: this.preselection.preselectedCategory ?: preselectedCategoryId ?: this.preselection.rootCategory!!.id)
        // Measured on the selection as it was before the reset below. A JSON form longer than 1000
        // characters, e.g. 1001, switches the requests to POST.
        val requestLength = JSONObject(buildRequestParams(this)).toString().length

        val usePost = requestLength > 1000


        val fetchDoubleBrands = api.getBrands(listOf(currentCategoryId), Int.MAX_VALUE)
            .applySchedulers()
            .map { FilterResponseHandler(this, 1).invoke(it) }
            .retry()
            .onErrorReturn { CounterpartResultMapper(11).invoke(it) }
            .subscribe()

        disposables.add(fetchDoubleBrands)



        // The top-brands request is built from the old selection, with rootCategoryId taken from
        // currentCategoryId.
        val fetchTopBrands =  let {
            val params = buildRequestParams(this).apply {
                put("rootCategoryId", currentCategoryId.toString())
            }
            if (!usePost) {
                api.getTopBrands(params)
            } else {
                api.postGetTopBrands(params)
            }
        }
            .applySchedulers()
            .map { FilterResponseHandler(this, 2).invoke(it) }
            .retry()
            .onErrorReturn { CounterpartResultMapper(12).invoke(it) }
            .subscribe()

        disposables.add(fetchTopBrands)

        // Both brand requests above read selectionState before this line runs.
        selectionState.setValue(Filter.Selection())

        // It is cleared only after it has served as a fallback for currentCategoryId. Later
        // fallback chains no longer see it.
        preselectedCategoryId = null

        // A flag counts only when it is exactly true; null counts as unset.
        val hasPreselectedFlags = preselection != null && (
            preselection.isNew == true ||
                preselection.isSale == true ||
                preselection.isHit == true ||
                preselection.isPremium == true ||
                preselection.isVinted == true ||
                preselection.freeDelivery == true
            )

        updateCategories(BrandClickListener(
            preselectedBrand,
            preselection,
            preselectedProductIds,
            preselectedTags,
            preselectOurChoice,
            preselectedAtOffice,
            hasPreselectedFlags,
            preselectedPrice,
            preselectedSellerType,
            preselectedProductCondition
        ))

        // brandIds holds the preselected brand's id when there is one and is empty otherwise. Null
        // or empty preselected sets become empty sets.
        appliedSelection = Filter.Selection().let { selection ->
            selection.copy(brandIds = if(preselectedBrand != null) setOf(preselectedBrand.id) else emptySet(),
                productIds = if(preselectedProductIds.isNullOrEmpty()) emptySet() else preselectedProductIds,
                supplierType = preselectedSellerType ?: "",
                productConditions = if(preselectedTags.isNullOrEmpty()) emptySet() else preselectedTags,
                tags = if(preselectedProductCondition.isNullOrEmpty()) selection.tags else preselectedProductCondition)
        }
    }

    /**
     * Update categories available for filtering considering current filters.
     */
    fun updateCategories(old: (Filter.Selection) -> Filter.Selection) {
        // The transform is applied first, so every request below is built from the new selection.
        selectionState.setValue(old(selectionState.value!!))

        Timber.d("updateCategories 3 called")

        // Length is measured without the tree flags, and that one decision is used for the
        // requests that carry them.
        val requestLength = JSONObject(buildRequestParams(this)).toString().length

        val usePost = requestLength > 1000

        progressState.setValue(ProgressState.Loading)

        // Same fallback order as in initialize. If every fallback is null, rootCategory!! throws.
        val rootCategory = selectionState.value!!.categories.firstOrNull()?.id
            ?: preselection.preselectedCategory
            ?: preselectedCategoryId
            ?: preselection.rootCategory!!.id

        val doubleSetup = if(!usePost) api.getAvailableFilters(
            buildRequestParams(
                this,
                withSizeTree = true,
                withAttributeTree = true,
                withCategoryTree = true
            )) else api.postGetAvailableFilters(buildRequestParams(this,
            withSizeTree = true,
            withAttributeTree = true,
            withCategoryTree = true ))

        val fetchPage = (if (!usePost)
            api.getPage(buildRequestParams(this)).map { FilterResponseHandler(this, 3).invoke(it) }
        else
            api.postGetPage(buildRequestParams(this)).map { FilterResponseHandler(this, 8).invoke(it) })

        val fetchBrands = let {
            val query = buildRequestParams(this).apply {
                put("rootCategoryId", rootCategory.toString())
            }
            if (!usePost) {
                api.getTopBrands(query)
            } else {
                api.postGetTopBrands(query)
            }
        }
            .applySchedulers()
            .map { FilterResponseHandler(this, 9).invoke(it) }

        // zip emits only after all three requests have emitted. An error in any one of them ends
        // the whole chain, which goes to onErrorReturn without a retry.
        val obs = Observable.zip(
            doubleSetup,
            fetchPage,
            fetchBrands,
            FilterResultsCombiner(1)::invoke
        )
            .applySchedulers()
            .map { FilterResponseHandler(this, 0).invoke(it) }
            .onErrorReturn { CounterpartResultMapper(14).invoke(it) }
            .subscribe()

        disposables.add(obs)
    }

    /**
     * Reload filters, page and top brands for the selection produced by [old].
     */
    fun reloadFilters(old: (Filter.Selection) -> Filter.Selection) {

        selectionState.setValue(old(selectionState.value!!))

        progressState.setValue(ProgressState.Loading)

        // Shared by the filters request and the page request, so neither may change it.
        val requestParams = buildRequestParams(this)

        val requestLength = JSONObject(requestParams).toString().length

        val usePost = requestLength > 1000

        val rootCategory = selectionState.value!!.categories.firstOrNull()?.id ?: preselection.preselectedCategory ?: preselectedCategoryId ?: preselection.rootCategory!!.id

        // No tree flags here, unlike updateCategories.
        val doubleSetup = if(!usePost) this.api.getAvailableFilters(requestParams)
            else this.api.postGetAvailableFilters(requestParams)

        val fetchPage = (if (!usePost)
            api.getPage(requestParams).map { FilterResponseHandler(this, 4).invoke(it) }
        else
            api.postGetPage(requestParams).map { FilterResponseHandler(this, 5).invoke(it) })

        val fetchBrands = let {
            // A fresh map is built, because putting rootCategoryId into requestParams would also
            // change the map already passed to the other two requests.
            val query = buildRequestParams(this).apply {
                put("rootCategoryId", rootCategory.toString())
            }
            if (!usePost) {
                api.getTopBrands(query)
            } else {
                api.postGetTopBrands(query)
            }
        }
            .applySchedulers()
            .map { FilterResponseHandler(this, 6).invoke(it) }

        // retry() resubscribes to the zip, which sends all three requests again.
        val a = Observable.zip(
            doubleSetup,
            fetchPage,
            fetchBrands,
            FilterResultsCombiner(0)::invoke
        )
            .applySchedulers()
            .map { FilterResponseHandler(this, 7).invoke(it) }
            .retry()
            .onErrorReturn { CounterpartResultMapper(13).invoke(it) }
            .subscribe()

        disposables.add(a)
    }

    lateinit var api: FilterApi
    private val navigationStack = Stack<Any>()
}

package com.android.volley

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.obvirio.app.bargain.domain.BargainAnalyticsApi
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.domain.model.Category

/**
 * The app's own shared helpers, kept under this package name. LongStringBuildHelper holds the
 * others.
 */
object AppHelpers {

    /**
     * Opens the catalog for the category, filtered by filterRequest, which carries the link's sale or
     * pro criteria.
     */
    @JvmStatic
    fun openFilteredCatalog(
        listener: CatalogMenuLandingNewFragment.FilterCatalog,
        category: Category,
        categoryId: Long,
        tags: List<String>? = null,
        title: String? = null,
        filterRequest: FilterRequest? = null,
        criteria: List<Long>? = null,
        campaignType: String? = null
    ) {
        listener.applyFilter(
            categoryId = categoryId,
            category = category,
            subcategoryId = categoryId,
            brandId = null,
            colorId = mutableListOf(),
            sizeIds = mutableListOf(),
            query = null,
            minPrice = null,
            maxPrice = null,
            conditions = mutableListOf(),
            materials = mutableListOf(),
            sort = null,
            filterRequest = filterRequest
        )
    }

    /**
     * Reports the products chosen for a stream being created; there is no stream id yet.
     */
    @JvmStatic
    fun trackNewStreamProducts(analytics: BargainAnalyticsApi, sellerId: Long, products: List<*>?, status: String, defaults: Int) {
        analytics.trackBargainItems(sellerId, null, status, products.orEmpty())
    }

    /**
     * Inflates layout for parent; name labels parent in the failure when it is missing.
     */
    @JvmStatic
    fun inflateForParent(parent: ViewGroup?, name: String, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        requireNotNull(parent) { "Parameter specified as non-null is null: $name" }
        return LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)
    }

    /**
     * A Retrofit builder for baseUrl that sends its calls through client.
     */
    @JvmStatic
    fun retrofitBuilder(baseUrl: String, client: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder().baseUrl(baseUrl).client(client)
}

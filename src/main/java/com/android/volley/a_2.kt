package com.android.volley

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amplitude.api.AmplitudeClient
import java.text.DecimalFormat
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import ru.obvirio.app.bargain.domain.BargainAnalyticsApi
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.domain.model.Category

/**
 * The app's own shared helpers, kept under this package name; each is named as its callers call
 * it.
 */
object a_2 {

    /**
     * Opens the catalog for the category, filtered by filterRequest, which carries the link's sale or
     * pro criteria.
     */
    @JvmStatic
    fun a(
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
    fun b(analytics: BargainAnalyticsApi, sellerId: Long, products: List<*>?, status: String, defaults: Int) {
        analytics.trackBargainItems(sellerId, null, status, products.orEmpty())
    }

    /**
     * Inflates layout for parent; name labels parent in the failure when it is missing.
     */
    @JvmStatic
    fun f(parent: ViewGroup?, name: String, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        requireNotNull(parent) { "Parameter specified as non-null is null: $name" }
        return LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)
    }

    /**
     * The data of a response; name labels the response in the failure when it is missing.
     */
    @JvmStatic
    fun k(response: Api2Response<*>?, name: String): Any? {
        requireNotNull(response) { "Parameter specified as non-null is null: $name" }
        return response.data
    }

    /**
     * A Retrofit builder for baseUrl that sends its calls through client.
     */
    @JvmStatic
    fun p(baseUrl: String, client: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder().baseUrl(baseUrl).client(client)

    /**
     * Makes format group thousands with separator.
     */
    @JvmStatic
    fun s(separator: Char, format: DecimalFormat) {
        format.decimalFormatSymbols = format.decimalFormatSymbols.apply { groupingSeparator = separator }
    }

    /**
     * Sends an Amplitude event of type eventType with the given properties.
     */
    @JvmStatic
    fun w(properties: Map<String, Any?>, amplitude: AmplitudeClient, eventType: String) {
        amplitude.logEvent(eventType, JSONObject(properties))
    }
}

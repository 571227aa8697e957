/*
 * Turns CatalogApi calls into domain results as RxJava Observables: filtered product pages, brand
 * like and unlike, and single-brand lookup. Page loading picks GET or form POST by parameter size,
 * formats every item with one shared formatter and turns every failure into a result value, while
 * the brand methods print errors and pass them on.
 */
package ru.obvirio.app.catalog.data

import android.content.Context

import io.reactivex.Observable

import org.json.JSONObject
import java.text.DecimalFormat
import com.android.volley.LongStringBuildHelper
import subscription.SubscribeBrandFunction
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter

import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.catalog.di.PerCatalog
import ru.obvirio.app.catalog.domain.CatalogRepository
import ru.obvirio.app.catalog.domain.getbrand.GetBrandAction
import ru.obvirio.app.catalog.domain.getbrand.GetBrandResult
import ru.obvirio.app.catalog.domain.page.GetPageAction
import ru.obvirio.app.catalog.domain.page.GetPageResult
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandResult
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandAction
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandResult
import ru.obvirio.app.core.data.networkmodel.CallException

@PerCatalog
class CatalogRepositoryImpl(
    context: Context,
    private val api: CatalogApi,
    private val analyticsSender: AnalyticsSender
) : CatalogRepository {

    /**
     * One formatter, with a space set as its grouping separator, is shared by every item mapped in
     * getPageWithFilters.
     */
    private val priceFormat = DecimalFormat().apply { LongStringBuildHelper.applyGroupingSeparator(' ', this) }

    override fun getPageWithFilters(getPageAction: GetPageAction): Observable<GetPageResult> {
        // Long filter sets do not fit into a query string, so they are sent as a form body
        val length = JSONObject(getPageAction.params).toString().length
        // The length covers the whole JSON text, braces and quotes included: {"page":"1"} is 12
        // characters and goes by GET; only lengths above 1000 switch to POST, so exactly 1000
        // still uses GET.
        val obs = if (length > 1000) {
            api.postGetPage(getPageAction.params)
        } else {
            api.getPage(getPageAction.params)
        }

        return obs
            .map<GetPageResult> { response ->
                val data = response.data ?: return@map GetPageResult.Error
                GetPageResult.Success(
                        data.items.map { CatalogRecyclerAdapter.CatalogItem.fromResponse(it, priceFormat) },
                        data.totalPages,
                        data.totalAmount
                )
            }.onErrorReturn {
                // onErrorReturn also catches exceptions thrown inside map, so this stream never
                // ends in error.
                it.printStackTrace()
                when(it) {
                        is CallException.Http -> when (it.code) {
                            // 401 and 403 map to Unauthorized; other HTTP codes and non-HTTP
                            // failures such as network errors map to Error.
                            401,403-> GetPageResult.Unauthorized
                            else -> GetPageResult.Error
                        }
                        else -> GetPageResult.Error
                    }
                }
    }

    /**
     * The subscription is tracked only after the request succeeds. Failures are logged and still reach the
     * subscriber.
     */
    override fun subscribeBrand(action: SubscribeBrandAction): Observable<SubscribeBrandResult>
    = api.likeBrand(action.brandId)
            .map {
                // If invoke returns something that is not a SubscribeBrandResult, the cast throws
                // and the stream ends in error.
                SubscribeBrandFunction(action, 0).invoke(it) as SubscribeBrandResult
            }
            .doOnNext {
                // Runs with the result already produced by map, once per emitted response.
                SubscribeBrandFunction(action, 1).invoke(it)
            }
        .doOnError {
            it.printStackTrace()
        }

    override fun unsubscribeBrand(action: UnsubscribeBrandAction): Observable<UnsubscribeBrandResult>
        = api.dislikeBrand(action.brandId)
        .map<UnsubscribeBrandResult> {
            // The Boolean body is not checked; every response becomes Success for the requested
            // id.
            UnsubscribeBrandResult.Success(action.brandId)
        }
        .doOnError {
            it.printStackTrace()
        }

    /**
     * A response without data yields Error; otherwise the Brand is built from its id, name,
     * products count and like flag, with null as the fourth argument.
     */
    override fun fetchBrand(action: GetBrandAction): Observable<GetBrandResult>
        = api.getBrandById(action.brandId)
        .map<GetBrandResult> { response ->
            response.data?.let { GetBrandResult.Success(Brand(it.id, it.name, it.productsCount, null, it.isLiked)) } ?: GetBrandResult.Error
        }
        .doOnError {
            it.printStackTrace()
        }
}

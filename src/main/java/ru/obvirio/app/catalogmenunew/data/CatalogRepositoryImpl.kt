/*
 * Turns catalog API responses into the domain result types, one repository method per action.
 * Brand and category lists pass through `BrandListMapper`, which receives this repository.
 * `toBrand` and the shared `DecimalFormat` are available to that mapper. Subscribe results pass
 * through `SubscribeBrandTracker` in two steps: first a mapping, then a side effect.
 */
package ru.obvirio.app.catalogmenunew.data

import android.content.Context
import com.android.volley.LongStringBuildHelper
import io.reactivex.Observable
import java.text.DecimalFormat
import brands.BrandListMapper
import brands.SubscribeBrandTracker
import ru.obvirio.app.catalogmenunew.domain.CatalogCategory
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexResult
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryResult
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsResult
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandResult
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandResult
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexAction
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsAction
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryAction
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsAction
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsAction
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandAction
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter
import ru.obvirio.app.filter.presentation.brands.data.NewBrandResponse

/**
 * Wraps API calls into results. The load methods turn errors into an Error result so the stream
 * completes normally. Subscribe and unsubscribe only log errors and let them propagate.
 */
class CatalogRepositoryImpl(context: Context, private val api: CatalogMenuApi)  : CatalogRepository {

    /**
     * Created once in `init` and reused by every `toBrand` call, so each product conversion
     * formats its numbers the same way.
     */
    private val decimalFormat: DecimalFormat

    init {
        this.decimalFormat = DecimalFormat()
        // Configures the format before any mapping can run, passing a space character to
        // `LongStringBuildHelper`.
        LongStringBuildHelper.applyGroupingSeparator(' ', this.decimalFormat)
    }

    /**
     * `Int.MAX_VALUE` as the page length asks for all brands of the category in one page. A null
     * mapper result becomes an empty list, so Success never carries null.
     */
    override fun loadBrands(action: LoadBrandsAction): Observable<LoadBrandsResult> {
        return api.getBrandsById(listOf(action.categoryId), Int.MAX_VALUE)
            .map<LoadBrandsResult> { LoadBrandsResult.Success(BrandListMapper(this, 3).invoke(it) as List<Brand>? ?: emptyList()) }
            .onErrorReturn { LoadBrandsResult.Error }
    }
    /**
     * Asks for the user's liked brands in one category, with products embedded and up to 10 per
     * brand.
     */
    override fun getLikedBrands(action: GetLikedBrandsAction): Observable<GetLikedBrandsResult> {
        return api.getLikedBrands(action.userId, listOf(action.categoryId), true, 10)
            .map<GetLikedBrandsResult> { GetLikedBrandsResult.Success(BrandListMapper(this, 1).invoke(it) as List<*>) }
            .onErrorReturn { GetLikedBrandsResult.Error }
    }

    /**
     * Top brands take the same mapper variant and the same product cap as liked brands, keyed by
     * the root category id.
     */
    override fun loadTopBrands(action: LoadTopBrandsAction): Observable<LoadTopBrandsResult> {
        return api.getTopBrands(action.categoryId, true, 10)
            .map<LoadTopBrandsResult> { LoadTopBrandsResult.Success(BrandListMapper(this, 1).invoke(it) as List<*>) }
            .onErrorReturn { LoadTopBrandsResult.Error }
    }

    /**
     * Success carries the requested brand id whatever Boolean the server returns.
     */
    override fun unsubscribeBrand(action: UnsubscribeBrandAction): Observable<UnsubscribeBrandResult> {
        return api.dislikeBrand(action.brandId)
            .map<UnsubscribeBrandResult> { UnsubscribeBrandResult.Success(action.brandId) }
            .doOnError { it.printStackTrace() }
    }

    /**
     * A missing `data` field becomes an empty string rather than an Error.
     */
    override fun getSex(action: GetSexAction): Observable<GetSexResult> {
        return api.sexGet()
            .map<GetSexResult> { sex -> GetSexResult.Success(sex.data.orEmpty()) }
            .onErrorReturn { GetSexResult.Error }

    }

    /**
     * `map` builds the result first. `doOnNext` then passes that mapped result to a second tracker
     * instance, so the side effect sees the result, not the raw response.
     */
    override fun subscribeBrand(action: SubscribeBrandAction): Observable<SubscribeBrandResult> {
        return api.likeBrand(action.brandId)
            .map { SubscribeBrandTracker(action, 0).invoke(it) as SubscribeBrandResult }
            .doOnNext { SubscribeBrandTracker(action, 1).invoke(it) }
            .doOnError { it.printStackTrace() }
    }

    /**
     * The mapper output is cast straight to `List<CatalogCategory>`. A failed cast inside `map` is
     * caught by `onErrorReturn` and becomes an Error.
     */
    override fun loadCategory(action: LoadCategoryAction): Observable<LoadCategoryResult> {
        return api.getCategoriesById(action.categoryId)
            .map<LoadCategoryResult> { LoadCategoryResult.Success(BrandListMapper(this, 2).invoke(it) as List<CatalogCategory>) }
            .onErrorReturn { LoadCategoryResult.Error }
    }
    /**
     * When `products` is null the brand keeps null products. Otherwise each product is converted
     * with the shared `decimalFormat`.
     */
    fun toBrand(response: NewBrandResponse): Brand {
        return Brand(response.id, response.name, response.productsCount,
            response.products?.map {
                CatalogRecyclerAdapter.CatalogItem.fromResponse(it, decimalFormat)}, response.isLiked)
    }

}

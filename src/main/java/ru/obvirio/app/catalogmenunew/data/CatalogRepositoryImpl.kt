package ru.obvirio.app.catalogmenunew.data

import android.content.Context
import com.android.volley.a_2
import io.reactivex.Observable
import java.text.DecimalFormat
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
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
 * Wraps API calls into Resource results. The load methods turn errors into an error Resource so
 * the stream completes normally. Subscribe and unsubscribe only log errors and let them propagate.
 */
class CatalogRepositoryImpl(context: Context, private val api: CatalogMenuApi)  : CatalogRepository {

    private val decimalFormat: DecimalFormat

    init {
        // One format instance is shared by every toBrand call, so all product items are formatted
        // the same way.
        this.decimalFormat = DecimalFormat()
        a_2.s(' ', this.decimalFormat)
    }

    override fun loadBrands(action: LoadBrandsAction)
            : Observable<Resource<SubcategoryViewState>> {
        // Int.MAX_VALUE as the page length asks for every brand of the category in a single page.
        return api.getBrandsById(listOf(action.categoryId), Int.MAX_VALUE)
            .map { brands -> brands.value.brands.map { toBrand(it) } }
            .map { trending -> SubcategoryViewState(brands = trending).asSuccess() }
            .onErrorReturn { throwable -> throwable.asError()}
    }
    override fun getLikedBrands(action: GetLikedBrandsAction)
            : Observable<Resource<SubcategoryViewState>> {
        // withProducts true with productsCount 10 asks for products to come with each brand, count
        // 10.
        return api.getLikedBrands(action.categoryId, listOf(action.userId), true, 10)
            .map { brands -> brands.value.map { toBrand(it) } }
            .map { liked -> SubcategoryViewState(favoriteBrands = liked).asSuccess() }
            .onErrorReturn { throwable -> throwable.asError()}
    }

    override fun loadTopBrands(action: LoadTopBrandsAction)
            : Observable<Resource<SubcategoryViewState>> {
        return api.getTopBrands(action.categoryId, true, 10)
            .map { brands -> brands.value.map { toBrand(it) } }
            .map { trending -> SubcategoryViewState(trendingBrands = trending).asSuccess() }
            .onErrorReturn { throwable -> throwable.asError()}
    }

    override fun unsubscribeBrand(action: UnsubscribeBrandAction): Observable<BaseAction> {
        return api.dislikeBrand(action.brandId)
            .map<BaseAction> { BrandStateChanged(action.brandId, false)}
            .doOnError { it.printStackTrace() }
    }

    override fun getSex(action: GetSexAction)
            : Observable<Resource<SexSelectResult>> {
        return api.sexGet()
            .map { sex -> SexSelectResult(sex.value).asSuccess() }
            .onErrorReturn { throwable -> throwable.asError()}

    }

    override fun subscribeBrand(action: SubscribeBrandAction): Observable<BaseAction> {
        // Tracking runs only after the like request emits, not on failure.
        return api.likeBrand(action.brandId)
            .map<BaseAction> { BrandStateChanged(action.brandId, true)}
            .doOnNext { action.track(true) }
            .doOnError { it.printStackTrace() }
    }

    override fun loadCategory(action: LoadCategoryAction)
            : Observable<Resource<CatalogCoordinatorViewState>> {
        return api.getCategoriesById(action.categoryId)
            .map { categories -> categories.value.map(CategoryMapper.Companion::toCategory)}
            .map { children -> CatalogCoordinatorViewState(children).asSuccess() }
            .onErrorReturn { throwable -> throwable.asError()}
    }
    /**
     * Products may be absent. A null list stays null in Brand rather than becoming empty.
     */
    fun toBrand(response: NewBrandResponse): Brand {
        return Brand(response.id, response.name, response.productsCount,
            response.products?.map {
                CatalogRecyclerAdapter.CatalogItem.fromResponse(it, decimalFormat)}, response.isLiked)
    }

}

/*
 * Data source contract for the catalog menu. Each operation takes its action object and returns an
 * Observable of that operation's sealed result type. Each use case in the domain packages calls
 * straight through to one of these methods. What a stream emits, and whether it signals errors, is
 * therefore set entirely by the implementation.
 */
package ru.obvirio.app.catalogmenunew.domain

import io.reactivex.Observable
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexAction
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexResult
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsAction
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryAction
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryResult
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsAction
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsAction
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsResult
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandResult
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandAction
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandResult

interface CatalogRepository {
    /**
     * Success lists the CatalogCategory rows for action.categoryId.
     */
    fun loadCategory(action: LoadCategoryAction): Observable<LoadCategoryResult>
    /**
     * Success carries the Brand list for action.categoryId.
     */
    fun loadBrands(action: LoadBrandsAction): Observable<LoadBrandsResult>
    fun loadTopBrands(action: LoadTopBrandsAction): Observable<LoadTopBrandsResult>
    fun getLikedBrands(action: GetLikedBrandsAction): Observable<GetLikedBrandsResult>
    fun subscribeBrand(action: SubscribeBrandAction): Observable<SubscribeBrandResult>
    fun unsubscribeBrand(action: UnsubscribeBrandAction): Observable<UnsubscribeBrandResult>
    /**
     * The action has no fields, so every call asks for the same account value.
     */
    fun getSex(action: GetSexAction): Observable<GetSexResult>
}

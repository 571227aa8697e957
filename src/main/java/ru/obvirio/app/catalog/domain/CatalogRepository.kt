/*
 * Declares the catalog's four requests, each an Observable of its own Result type: a filtered
 * product page, following and unfollowing a brand, and one brand's data. GetPageUseCase and
 * GetBrandUseCase return these streams as they are.
 */
package ru.obvirio.app.catalog.domain

import io.reactivex.Observable
import ru.obvirio.app.catalog.domain.getbrand.GetBrandAction
import ru.obvirio.app.catalog.domain.getbrand.GetBrandResult
import ru.obvirio.app.catalog.domain.page.GetPageAction
import ru.obvirio.app.catalog.domain.page.GetPageResult
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandResult
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandAction
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandResult

interface CatalogRepository {
    fun getPageWithFilters(getPageAction: GetPageAction): Observable<GetPageResult>
    fun subscribeBrand(action: SubscribeBrandAction): Observable<SubscribeBrandResult>
    fun unsubscribeBrand(action: UnsubscribeBrandAction): Observable<UnsubscribeBrandResult>
    fun fetchBrand(action: GetBrandAction): Observable<GetBrandResult>
}

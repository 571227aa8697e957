/*
 * Domain contract for product search data. Each call takes an action and returns an Observable of
 * its result type, and the use cases subscribe to it on the io scheduler.
 */
package ru.obvirio.app.search.product.domain

import io.reactivex.Observable
import ru.obvirio.app.search.product.domain.save.SaveSearchAction
import ru.obvirio.app.search.product.domain.save.SaveSearchResult
import ru.obvirio.app.search.product.domain.search.SearchAction
import ru.obvirio.app.search.product.domain.search.SearchResult
import ru.obvirio.app.search.product.domain.sex.GetSexAction
import ru.obvirio.app.search.product.domain.sex.GetSexResult

interface ProductSearchRepository {
    fun searchResults(action: SearchAction): Observable<SearchResult>

    fun fetchUser(action: GetSexAction): Observable<GetSexResult>

    fun saveResult(action: SaveSearchAction): Observable<SaveSearchResult>
}

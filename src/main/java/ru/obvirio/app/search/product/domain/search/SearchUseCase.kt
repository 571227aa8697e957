/*
 * Runs a product search for a query and base through the repository. It subscribes on the io
 * scheduler, so the repository's work runs off the caller's thread.
 */
package ru.obvirio.app.search.product.domain.search

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.search.product.di.PerProductSearch
import ru.obvirio.app.search.product.domain.ProductSearchRepository

@PerProductSearch
class SearchUseCase(
    val repository: ProductSearchRepository
) : UseCase<SearchAction, SearchResult>() {

    override fun execute(action: SearchAction): Observable<SearchResult> =
        repository.searchResults(action).subscribeOn(Schedulers.io())
}

/*
 * Saves a picked product suggestion through the repository. subscribeOn moves the repository's
 * work onto the io scheduler, so the caller does not have to switch threads itself.
 */
package ru.obvirio.app.search.product.domain.save

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.search.product.di.PerProductSearch
import ru.obvirio.app.search.product.domain.ProductSearchRepository

@PerProductSearch
class SaveSearchUseCase(
    val repository: ProductSearchRepository
) : UseCase<SaveSearchAction, SaveSearchResult>() {

    override fun execute(action: SaveSearchAction): Observable<SaveSearchResult> =
        repository.saveResult(action).subscribeOn(Schedulers.io())
}

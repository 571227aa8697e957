/*
 * Subscribes to a brand by handing the action straight to the catalog repository, whose observable
 * supplies every result; the use case adds no logic of its own.
 */
package ru.obvirio.app.catalog.domain.subscribebrand

import io.reactivex.Observable
import ru.obvirio.app.catalog.di.PerCatalog
import ru.obvirio.app.catalog.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerCatalog
class SubscribeBrandUseCase(
    private val repository: CatalogRepository
) : UseCase<SubscribeBrandAction, SubscribeBrandResult>() {

    override fun execute(action: SubscribeBrandAction): Observable<SubscribeBrandResult> = repository.subscribeBrand(action)
}

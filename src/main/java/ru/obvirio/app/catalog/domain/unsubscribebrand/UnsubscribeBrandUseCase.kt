/*
 * Unsubscribes from a brand by passing the action directly to the catalog repository, whose
 * observable emits all results; the use case itself adds nothing between them.
 */
package ru.obvirio.app.catalog.domain.unsubscribebrand

import io.reactivex.Observable
import ru.obvirio.app.catalog.di.PerCatalog
import ru.obvirio.app.catalog.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerCatalog
class UnsubscribeBrandUseCase(
    private val repository: CatalogRepository
) : UseCase<UnsubscribeBrandAction, UnsubscribeBrandResult>() {

    override fun execute(action: UnsubscribeBrandAction): Observable<UnsubscribeBrandResult> = repository.unsubscribeBrand(action)
}

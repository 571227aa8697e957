/*
 * Serves top-brands requests by handing the action straight to the catalog repository and
 * returning its result stream as is.
 */
package ru.obvirio.app.catalogmenunew.domain.loadtopbrands

import io.reactivex.Observable
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class LoadTopBrandsUseCase(val repository: CatalogRepository)
    : UseCase<LoadTopBrandsAction, LoadTopBrandsResult>() {

    /**
     * Emitted states come wholly from the repository; nothing is filtered or transformed here.
     */
    override fun execute(action: LoadTopBrandsAction): Observable<LoadTopBrandsResult> = repository.loadTopBrands(action)
}

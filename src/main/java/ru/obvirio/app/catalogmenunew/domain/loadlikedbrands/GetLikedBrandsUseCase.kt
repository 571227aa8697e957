/*
 * Serves liked-brands requests by passing the action to the catalog repository and returning that
 * repository's stream of results.
 */
package ru.obvirio.app.catalogmenunew.domain.loadlikedbrands

import io.reactivex.Observable
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class GetLikedBrandsUseCase(val repository: CatalogRepository)
    : UseCase<GetLikedBrandsAction, GetLikedBrandsResult>() {

    /**
     * Adds no mapping of its own, so whichever states the repository emits reach the caller
     * unchanged.
     */
    override fun execute(action: GetLikedBrandsAction): Observable<GetLikedBrandsResult> = repository.getLikedBrands(action)
}

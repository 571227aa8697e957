/*
 * Forwards each action to CatalogRepository.loadBrands and returns that Observable as is, so every
 * result and error comes from the repository.
 */
package ru.obvirio.app.catalogmenunew.domain.loadbrands

import io.reactivex.Observable
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class LoadBrandsUseCase(val repository: CatalogRepository) : UseCase<LoadBrandsAction, LoadBrandsResult>() {

    override fun execute(action: LoadBrandsAction): Observable<LoadBrandsResult> = repository.loadBrands(action)
}

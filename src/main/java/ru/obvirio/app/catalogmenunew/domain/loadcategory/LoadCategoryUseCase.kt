/*
 * Forwards each action to CatalogRepository.loadCategory and returns that Observable as is, so
 * every result and error comes from the repository.
 */
package ru.obvirio.app.catalogmenunew.domain.loadcategory

import io.reactivex.Observable
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class LoadCategoryUseCase(val repository: CatalogRepository) : UseCase<LoadCategoryAction, LoadCategoryResult>() {

    override fun execute(action: LoadCategoryAction): Observable<LoadCategoryResult> = repository.loadCategory(action)
}

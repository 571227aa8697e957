/*
 * Hands the action to getPageWithFilters and returns that stream unchanged, adding no Loading item
 * or cast.
 */
package ru.obvirio.app.catalog.domain.page

import io.reactivex.Observable
import ru.obvirio.app.catalog.di.PerCatalog
import ru.obvirio.app.catalog.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerCatalog
class GetPageUseCase(
    private val repository: CatalogRepository
) : UseCase<GetPageAction, GetPageResult>() {

    override fun execute(action: GetPageAction): Observable<GetPageResult> = repository.getPageWithFilters(action)
}

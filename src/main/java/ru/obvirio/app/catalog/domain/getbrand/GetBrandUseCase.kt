/*
 * Passes the action to fetchBrand and returns that stream unchanged, adding no Loading item or
 * cast of its own.
 */
package ru.obvirio.app.catalog.domain.getbrand

import io.reactivex.Observable
import ru.obvirio.app.catalog.di.PerCatalog
import ru.obvirio.app.catalog.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerCatalog
class GetBrandUseCase(
    private val repository: CatalogRepository
) : UseCase<GetBrandAction, GetBrandResult>() {

    override fun execute(action: GetBrandAction): Observable<GetBrandResult> = repository.fetchBrand(action)
}

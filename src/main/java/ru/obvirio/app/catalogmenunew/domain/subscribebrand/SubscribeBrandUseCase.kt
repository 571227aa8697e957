/*
 * Subscribes a user to a brand by forwarding the action to the catalog repository and returning
 * its result stream directly.
 */
package ru.obvirio.app.catalogmenunew.domain.subscribebrand

import io.reactivex.Observable
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class SubscribeBrandUseCase(val repository: CatalogRepository)
    : UseCase<SubscribeBrandAction, SubscribeBrandResult>() {

    /**
     * Success carries the brand id from the repository, so concurrent requests can be told apart
     * downstream.
     */
    override fun execute(action: SubscribeBrandAction): Observable<SubscribeBrandResult> = repository.subscribeBrand(action)
}

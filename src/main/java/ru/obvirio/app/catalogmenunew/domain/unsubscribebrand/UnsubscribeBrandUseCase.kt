/*
 * Removes a brand subscription by forwarding the action to the catalog repository and returning
 * the Observable it produces.
 */
package ru.obvirio.app.catalogmenunew.domain.unsubscribebrand

import io.reactivex.Observable
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class UnsubscribeBrandUseCase(val repository: CatalogRepository)
    : UseCase<UnsubscribeBrandAction, UnsubscribeBrandResult>() {

    /**
     * No extra states are added here; any Loading or Error comes from the repository.
     */
    override fun execute(action: UnsubscribeBrandAction): Observable<UnsubscribeBrandResult> = repository.unsubscribeBrand(action)
}

/*
 * Maps an UnsubscribeBrand event to an UnsubscribeBrandAction, which needs only the brand id,
 * unlike subscribing, which also sends the name.
 */
package ru.obvirio.app.catalog.presentation

import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandAction

internal class UnsubscribeBrandActionFactory : (CatalogContract.Event.UnsubscribeBrand) -> UnsubscribeBrandAction {
    override fun invoke(event: CatalogContract.Event.UnsubscribeBrand): UnsubscribeBrandAction {
        return UnsubscribeBrandAction(event.brandId)
    }
}

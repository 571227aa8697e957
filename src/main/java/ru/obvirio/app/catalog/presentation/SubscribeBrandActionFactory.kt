/*
 * Maps a SubscribeBrand event to a SubscribeBrandAction and passes the brand id and brand name
 * through unchanged.
 */
package ru.obvirio.app.catalog.presentation

import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandAction

internal class SubscribeBrandActionFactory : (CatalogContract.Event.SubscribeBrand) -> SubscribeBrandAction {
    override fun invoke(event: CatalogContract.Event.SubscribeBrand): SubscribeBrandAction {
        return SubscribeBrandAction(event.brandId, event.brandName)
    }
}

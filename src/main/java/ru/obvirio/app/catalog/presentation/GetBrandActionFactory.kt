/*
 * Maps a GetBrand event to a GetBrandAction that carries only the event's brand id.
 */
package ru.obvirio.app.catalog.presentation

import ru.obvirio.app.catalog.domain.getbrand.GetBrandAction

internal class GetBrandActionFactory : (CatalogContract.Event.GetBrand) -> GetBrandAction {
    override fun invoke(event: CatalogContract.Event.GetBrand): GetBrandAction {
        return GetBrandAction(event.brandId)
    }
}

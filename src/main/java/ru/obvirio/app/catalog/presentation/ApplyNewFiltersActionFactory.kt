/*
 * Maps an ApplyNewFilters event to a GetPageAction that carries its filters and true, where
 * GetPageActionFactory passes false.
 */
package ru.obvirio.app.catalog.presentation

import ru.obvirio.app.catalog.domain.page.GetPageAction

internal class ApplyNewFiltersActionFactory : (CatalogContract.Event.ApplyNewFilters) -> GetPageAction {
    override fun invoke(event: CatalogContract.Event.ApplyNewFilters): GetPageAction {
        return GetPageAction(event.filters, true)
    }
}

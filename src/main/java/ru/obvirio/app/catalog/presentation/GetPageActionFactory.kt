/*
 * Maps a GetPage event to a GetPageAction with its filters and false, where ApplyNewFilters passes
 * true.
 */
package ru.obvirio.app.catalog.presentation

import ru.obvirio.app.catalog.domain.page.GetPageAction

internal class GetPageActionFactory : (CatalogContract.Event.GetPage) -> GetPageAction {
    override fun invoke(event: CatalogContract.Event.GetPage): GetPageAction {
        return GetPageAction(event.filters, false)
    }
}

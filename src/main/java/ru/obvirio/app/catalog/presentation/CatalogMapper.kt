/*
 * Each toAction overload creates a new factory for its event type and invokes it once, so the
 * mapper keeps no state between calls; reduceState likewise creates a fresh reducer to fold one
 * result into the current state.
 */
package ru.obvirio.app.catalog.presentation

import ru.obvirio.app.catalog.di.PerCatalog
import ru.obvirio.app.catalog.domain.getbrand.GetBrandAction
import ru.obvirio.app.catalog.domain.page.GetPageAction
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandAction
import ru.obvirio.app.core.domain.model.Result

/**
 * Turns the catalog screen's events into use case actions and folds results into its state.
 */
@PerCatalog
class CatalogMapper {
    fun toAction(event: CatalogContract.Event.GetPage): GetPageAction = GetPageActionFactory().invoke(event)

    /**
     * Yields the same action type as GetPage, but through its own factory.
     */
    fun toAction(event: CatalogContract.Event.ApplyNewFilters): GetPageAction = ApplyNewFiltersActionFactory().invoke(event)

    fun toAction(event: CatalogContract.Event.SubscribeBrand): SubscribeBrandAction = SubscribeBrandActionFactory().invoke(event)

    fun toAction(event: CatalogContract.Event.UnsubscribeBrand): UnsubscribeBrandAction = UnsubscribeBrandActionFactory().invoke(event)

    fun toAction(event: CatalogContract.Event.GetBrand): GetBrandAction = GetBrandActionFactory().invoke(event)

    /**
     * Accepts the general Result type, so this one method serves the results of every catalog use
     * case.
     */
    fun reduceState(state: CatalogContract.State, result: Result): CatalogContract.State =
        CatalogStateReducer().invoke(state, result)
}

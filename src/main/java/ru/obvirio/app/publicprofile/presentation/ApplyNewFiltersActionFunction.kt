/*
 * Maps an ApplyNewFilters event to a GetProductsAction with the event's filters and a true flag,
 * where GetPageActionFunction passes false for the same action.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.products.GetProductsAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class ApplyNewFiltersActionFunction : (Event.ApplyNewFilters) -> GetProductsAction {

    override fun invoke(event: Event.ApplyNewFilters): GetProductsAction =
        GetProductsAction(event.filters, true)
}

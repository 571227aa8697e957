/*
 * Maps a GetPage event to a GetProductsAction with the event's filters and false, the opposite
 * flag from the one ApplyNewFiltersActionFunction passes.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.products.GetProductsAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class GetPageActionFunction : (Event.GetPage) -> GetProductsAction {

    override fun invoke(event: Event.GetPage): GetProductsAction =
        GetProductsAction(event.filters, false)
}

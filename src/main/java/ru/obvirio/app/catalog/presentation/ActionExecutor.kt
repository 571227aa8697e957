/*
 * Runs one of several handlers chosen by mode against a target. Modes 0 to 3 cast the target to
 * CatalogPresenter, pass the action to the matching use case and put a Loading result ahead of
 * that use case's stream. Any other mode casts the target to CatalogFragment and writes the active
 * filter count on the action button. CatalogStreamTransformer wraps this class in
 * RxFunctionAdapter, using mode 1 under switchMap and the other presenter modes under concatMap.
 */
package ru.obvirio.app.catalog.presentation

import kotlin.Unit
import kotlin.jvm.functions.Function1

import ru.obvirio.app.R
import ru.obvirio.app.catalog.domain.getbrand.GetBrandAction
import ru.obvirio.app.catalog.domain.getbrand.GetBrandResult
import ru.obvirio.app.catalog.domain.page.GetPageAction
import ru.obvirio.app.catalog.domain.page.GetPageResult
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandResult
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandAction
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandResult
import ru.obvirio.app.filter.domain.Filter

class ActionExecutor(val mode: Int, val target: Any) : Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        return when(mode) {
            0 -> {
                target as CatalogPresenter
                input as GetBrandAction
                // startWith makes Loading the first item subscribers get, before anything the use
                // case emits.
                target.getBrandUseCase(input)
                        .startWith(GetBrandResult.Loading)
            }
            1 -> {
                target as CatalogPresenter
                input as GetPageAction
                // The page Loading result carries the action's type, unlike the other Loading
                // results.
                target.getPageUseCase(input)
                        .startWith(GetPageResult.Loading(input.type))
            }
            2 -> {
                target as CatalogPresenter
                input as UnsubscribeBrandAction
                target.unsubscribeBrandUseCase(input)
                        .startWith(UnsubscribeBrandResult.Loading)
            }
            3 -> {
                target as CatalogPresenter
                input as SubscribeBrandAction
                target.subscribeBrandUseCase(input)
                        .startWith(SubscribeBrandResult.Loading)
            }
            else -> {
                target as CatalogFragment
                input as Filter.Selection
                // Shows the number of active filters on the filter button
                val count = input.totalActiveCount()
                // With 0 active filters the button shows the plain label; with 3 it shows the
                // count-formatted string filled with 3.
                if (count == 0) {
                    target.binding.actionButton.setText(R.string.catalog_filter_button)
                } else {
                    target.binding.actionButton.setText(target.getString(R.string.catalog_filter_button_count, count))
                }
                // Returns Unit because invoke must return Any; this branch updates the view and
                // yields no stream.
                Unit
            }
        }
    }
}

/*
 * Returns a copy of a filter selection with one brand id removed in mode 0, or added in any other
 * mode.
 */
package ru.obvirio.app.filter.presentation.screens2

import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.filter.domain.Filter

class BrandSelectionTransform(
    val brand: Brand,
    val mode: Int
) : (Filter.Selection) -> Filter.Selection {

    override fun invoke(state: Filter.Selection): Filter.Selection = when (mode) {
        // With brands {3, 5} and id 5, mode 0 gives {3}. Another mode with id 7 gives {3, 5, 7},
        // and with id 5 it keeps the brands unchanged.
        0 -> state.copy(brands = state.brands - brand.id)
        else -> state.copy(brands = if (brand.id in state.brands) state.brands else state.brands + brand.id)
    }
}

/*
 * Returns a copy of a filter selection with one category removed in mode 0 or added in any other
 * mode, keyed on the whole Category object rather than an id.
 */
package ru.obvirio.app.filter.presentation.screens2

import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.filter.domain.Filter

class CategorySelectionTransform(
    val category: Category,
    val mode: Int
) : (Filter.Selection) -> Filter.Selection {

    override fun invoke(state: Filter.Selection): Filter.Selection = when (mode) {
        0 -> state.copy(categories = state.categories - category)
        else -> state.copy(categories = state.categories + category)
    }
}

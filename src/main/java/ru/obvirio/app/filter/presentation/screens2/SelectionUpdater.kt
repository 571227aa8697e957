/*
 * Returns a changed copy of a Filter.Selection with the given ids removed or added, so it can be
 * passed wherever a selection-to-selection function is expected.
 */
package ru.obvirio.app.filter.presentation.screens2

import ru.obvirio.app.core.domain.model.Category

import ru.obvirio.app.filter.domain.Filter

class SelectionUpdater(
    private val ids: ArrayList<Long>,
    private val mode: Int
) : (Filter.Selection) -> Filter.Selection {

    // 0 drops the ids from the attributes, 1 adds them to the categories, anything else removes them
    override fun invoke(selection: Filter.Selection): Filter.Selection {
        return when (mode) {
            0 -> {
                // Keeps the remaining attribute ids in their order.
                selection.copy(attributes = selection.attributes.filter { it !in ids }.toSet())
            }
            1 -> {
                selection.copy(
                    categories = selection.categories + ids.map { Category(id = it) }
                )
            }
            else -> {
                // Matches by id alone, so any category with a listed id is removed whatever its
                // other fields.
                selection.copy(
                    categories = selection.categories.filterNot { it.id in ids }.toSet()
                )
            }
        }
    }
}

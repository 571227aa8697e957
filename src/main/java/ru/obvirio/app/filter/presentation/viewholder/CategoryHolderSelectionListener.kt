/*
 * Implements CatalogNavigationView.ActionsListener. Reading selectedCategories, calling
 * onCategoriesPicked and calling onCategoriesUpdated each throw NullPointerException, whatever
 * categories are passed.
 */
package ru.obvirio.app.filter.presentation.viewholder

import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.main.presentation.catalognav.CatalogNavigationView

class CategoryHolderSelectionListener : CatalogNavigationView.ActionsListener {
    override val selectedCategories: Set<Category>
        get() = throw NullPointerException()

    override fun onCategoriesPicked(vararg category: Category) {
        throw NullPointerException()
    }

    override fun onCategoriesUpdated(list: List<Category>) {
        throw NullPointerException()
    }


}

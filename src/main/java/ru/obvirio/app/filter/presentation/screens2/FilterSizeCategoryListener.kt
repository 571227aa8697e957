package ru.obvirio.app.filter.presentation.screens2

import ru.obvirio.app.core.domain.model.Category

/** Told of the size category picked in the filter's size list. */
interface FilterSizeCategoryListener {
    fun onCategorySelected(category: Category)
}

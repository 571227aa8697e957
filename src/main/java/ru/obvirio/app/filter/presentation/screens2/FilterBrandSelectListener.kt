package ru.obvirio.app.filter.presentation.screens2

import ru.obvirio.app.core.domain.model.Brand

/** Told of the brand picked in the filter's brand list. */
interface FilterBrandSelectListener {
    fun onBrandSelected(brand: Brand)
}

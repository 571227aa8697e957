/*
 * Lists the filter pages as a sealed set of singletons, so a when over FilterScreen can be
 * exhaustive without an else branch.
 */
package ru.obvirio.app.filter.presentation

sealed class FilterScreen {
    data object Menu: FilterScreen()
    data object Category: FilterScreen()
    data object Brands: FilterScreen()
    object Attrs: FilterScreen()
    data object Condition: FilterScreen()
    data object Price: FilterScreen()
    data object Customer : FilterScreen()
    data object Sizes : FilterScreen()
}

/*
 * Holds the whole filter state in one mutable data class. It covers the current screen, which
 * filter kinds apply, the category selection and path, and the brands, attributes, condition and
 * tags. It also holds the price range, the customer and size choices, the sort type, the result
 * count and the profile flag.
 */
package ru.obvirio.app.filter.presentation

import androidx.collection.MutableLongList

/**
 * categoryPath, priceFrom and priceTo have defaults but come before required parameters, so
 * leaving them out needs named arguments.
 */
data class FiltersViewState(
    var screen: FilterScreen,
    var filterTypes: AvailableFilterTypes,
    var preselectedCategory: Long?,
    var rootCategory: Long?,
    var availableRootCategories: List<Long>?,
    var mutableRootCategory: Long,

    var categoryPath: List<Long>? = null,
    var categories: MutableLongList?,
    var currentCategories: MutableLongList?,
    var availableCategories: List<Long>?,
    var availableBrands: List<Long>?,
    var brands: List<Long>?,
    var availableAttrs: List<Long>?,
    var attrs: List<Long>?,
    var condition: List<Long>?,
    var tags: List<Long>?,
    var preselectOurChoice: Boolean,

    var priceFrom: Long? = null,
    var priceTo: Long? = null,

    var customerType: String?,
    var availableSizes: List<Long>?,
    var sizeGrid: SizeGridState?,
    var sizeType: String?,
    var sizes: List<Long>?,
    var sortType: Int,
    var resultCount: Int,
    var isProfile: Boolean,
    var topBrands: List<Long>?,
    var availableFilters: List<Long>?
) {

    /**
     * Size-grid loading state; Success may still carry a null list.
     */
    sealed class SizeGridState {
        data object Loading: SizeGridState()
        data class Success(val sizeGrid: List<Long>?): SizeGridState()
        data object Error: SizeGridState()
    }
}

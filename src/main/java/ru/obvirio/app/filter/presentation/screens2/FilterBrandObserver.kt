/*
 * LiveData observer for the brand screen, with a mode fixed by constructor parameter order. With
 * the fragment first it takes Filter.Selection values and refills the brand adapter and caption
 * state. With the binding first it takes FilterViewModel.ProgressState values and switches the
 * apply button between a progress bar and a count. A value of the other kind fails the cast in
 * onChanged with ClassCastException.
 */
package ru.obvirio.app.filter.presentation.screens2

import androidx.lifecycle.Observer
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentFilterBrandBinding
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.presentation.FilterViewModel

class FilterBrandObserver : Observer<Any> {

    // 0 observes the selection, 1 observes the apply button progress
    val mode: Int
    val binding: FragmentFilterBrandBinding
    val fragment: FilterBrandFragment

    /**
     * This argument order selects mode 1, and swapping the arguments switches the mode.
     */
    constructor(binding: FragmentFilterBrandBinding, fragment: FilterBrandFragment) {
        mode = 1
        this.binding = binding
        this.fragment = fragment
    }

    constructor(fragment: FilterBrandFragment, binding: FragmentFilterBrandBinding) {
        mode = 0
        this.fragment = fragment
        this.binding = binding
    }

    override fun onChanged(state: Any) {
        when (mode) {
            0 -> {
                state as Filter.Selection
                val selectedBrand = state.brands
                // availableFiltersState must already hold a value when a selection arrives, or the
                // !! throws. A null brands list leaves options null.
                val options = fragment.filterViewModel.availableFiltersState.value!!.brands?.toSet()
                val tonBrandsOption = fragment.filterViewModel.tonsBrands.map { it.id }
                val topsBrands = fragment.filterViewModel.topsBrands
                val ids = selectedBrand

                fragment.brandsAdapter.apply {
                    this.topBrandIds = options
                    // brands grouped under a header with their first letter
                    items = fragment.filterViewModel.tonsBrands
                        .groupBy { it.name.firstOrNull() }
                        .flatMap { (letter, brands) -> listOf(letter!!.toString()) + brands }
                    // groupBy keeps first-seen order, so Apple, Asus, Bosch become "A", Apple,
                    // Asus, "B", Bosch. A brand with an empty name gives a null key, and letter!!
                    // throws.
                    filteredItems = items.toMutableList()
                    this.checkedIds = ids
                    // The section is a string resource id header followed by the top brands. With
                    // no top brands it is empty, header included.
                    topSection = if (topsBrands.isNotEmpty()) {
                        listOf(R.string.filter_menu_brand_selected_subtitle) + topsBrands
                    } else {
                        emptyList()
                    }
                    // refresh runs last, after every adapter field has been set.
                    refresh()
                }

                // The caption is enabled only when at least one selected id is among the
                // tonsBrands ids, so an empty selection disables it.
                binding.captionText.isEnabled = selectedBrand.any { tonBrandsOption.contains(it) }
            }

            else -> {
                state as FilterViewModel.ProgressState
                when (state) {
                    FilterViewModel.ProgressState.Loading -> {
                        binding.applyPb.show()
                        binding.applyText.hide()
                    }
                    is FilterViewModel.ProgressState.Loaded -> {
                        binding.applyPb.hide()
                        binding.applyText.show()
                        // The count both picks the plural form of filter_apply_count and fills its
                        // format argument.
                        binding.applyText.text = fragment.resources.getQuantityString(R.plurals.filter_apply_count, state.count, state.count)
                    }
                }
            }
        }
    }
}

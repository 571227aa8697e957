/*
 * LiveData observer for the condition screen, with a mode fixed by constructor parameter order.
 * The fragment-first constructor takes Filter.Selection values and pushes selected and enabled
 * condition ids into the fragment's adapter. The binding-first constructor takes
 * FilterViewModel.ProgressState values and toggles the apply button between a progress bar and
 * count text.
 */
package ru.obvirio.app.filter.presentation.screens2

import androidx.lifecycle.Observer
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentFilterConditionBinding
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.presentation.FilterViewModel

class FilterConditionObserver : Observer<Any> {

    // 0 observes the selection, 1 observes the apply button progress
    val mode: Int
    val binding: FragmentFilterConditionBinding
    val fragment: FilterConditionFragment

    constructor(binding: FragmentFilterConditionBinding, fragment: FilterConditionFragment) {
        mode = 1
        this.binding = binding
        this.fragment = fragment
    }

    constructor(fragment: FilterConditionFragment, binding: FragmentFilterConditionBinding) {
        mode = 0
        this.fragment = fragment
        this.binding = binding
    }

    override fun onChanged(state: Any) {
        when (mode) {
            0 -> {
                state as Filter.Selection
                fragment.adapter.apply {
                    selectedIds = state.conditions
                    // Enabled ids default to an empty list when conditions is null.
                    // availableFiltersState itself must hold a value, or !! throws.
                    enabledIds = fragment.filterViewModel.availableFiltersState.value!!.conditions ?: emptyList()
                    refresh()
                }
                // The subtitle is enabled exactly when at least one condition is selected.
                binding.subtitleText.isEnabled = state.conditions.isNotEmpty()
            }
            else -> {
                state as FilterViewModel.ProgressState
                when (state) {
                    FilterViewModel.ProgressState.Loading -> {
                        // While loading, the progress bar replaces the apply text. Loaded restores
                        // the text with a plural count, the count also choosing the plural form.
                        binding.applyPb.show()
                        binding.applyText.hide()
                    }
                    is FilterViewModel.ProgressState.Loaded -> {
                        binding.applyPb.hide()
                        binding.applyText.show()
                        binding.applyText.text = fragment.resources.getQuantityString(R.plurals.filter_apply_count, state.count, state.count)
                    }
                }
            }
        }
    }
}

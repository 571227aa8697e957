/*
 * Renders the filter menu from two observed streams, and the secondary constructor used decides
 * which one. The selection branch rebuilds the fixed sort options and marks the selected sort
 * type. It then either shows the locked root category as a title or shows the category tabs and
 * selects one, and finally refills the filters list. The progress branch swaps the spinner against
 * the list and title, and on Loaded it shows the found count. Both branches read the fragment's
 * adapters, view model and binding, so the fragment must set these up before values arrive.
 */
package ru.obvirio.app.filter.presentation.screens2

import androidx.lifecycle.Observer
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentFilterMenuBinding
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.domain.SortItem
import ru.obvirio.app.filter.presentation.FilterViewModel
import timber.log.Timber

/**
 * Serves two streams chosen by kind: 0 expects a Filter.Selection, any other kind a
 * FilterViewModel.ProgressState. A value of the wrong type throws ClassCastException at the cast.
 */
class FilterMenuObserver private constructor(
    private val kind: Int,
    private val binding: FragmentFilterMenuBinding,
    private val fragment: FilterMenuFragment
) : Observer<Any> {
    /**
     * Binding first, then fragment, gives kind 1, the progress-state observer.
     */
    constructor(
        binding: FragmentFilterMenuBinding,
        fragment: FilterMenuFragment
    ) : this(
        1, binding, fragment
    )

    /**
     * Fragment first, then binding, gives kind 0, the selection observer.
     */
    constructor(
        fragment: FilterMenuFragment,
        binding: FragmentFilterMenuBinding
    ) : this(
        0, binding, fragment
    )

    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                fragment.sortAdapter.run {
                    // The list order is the display order, so the sort ids appear as 3, 1, 2, 4, 5
                    // rather than in numeric order.
                    val sortings = listOf(
                        SortItem(
                            3,
                            fragment.requireContext().getString(R.string.filter_sort_new)
                        ),
                        SortItem(
                            1,
                            fragment.requireContext().getString(R.string.filter_sort_cheap)
                        ),
                        SortItem(
                            2,
                            fragment.requireContext().getString(R.string.filter_sort_expensive)
                        ),
                        SortItem(
                            4,
                            fragment.requireContext().getString(R.string.filter_sort_discount)
                        ),
                        SortItem(
                            5,
                            fragment.requireContext().getString(R.string.filter_sort_discount_desc)
                        )
                    )
                    val selectionTmp = value as Filter.Selection
                    // Both the items and the selected id are replaced before a full refresh, so
                    // the checked row always matches the selection's sortType.
                    items = sortings
                    selectedId = selectionTmp.sortType
                    notifyDataSetChanged()
                }
                (binding.fourthTitle to binding.bottomLayout).let { (fourthTitle, bottomLayout) ->
                    if (fragment.filterViewModel.preselection.isRootCategoryLocked) {
                        // A locked root category cannot be changed, so the tab area is hidden and
                        // only the category name is shown as a title.
                        bottomLayout.hide()
                        fourthTitle.show()
                        fourthTitle.text = fragment.filterViewModel.preselection.rootCategory.name
                    } else {
                        bottomLayout.show()
                        fourthTitle.hide()

                        // The selected tab is the preselected id, else the root category if
                        // available, else the first available id. While the categories are not
                        // yet known (selectedIds empty), no tab is chosen.
                        val availableCategories = fragment.filterViewModel.selectedIds
                        val selectedCategory = fragment.filterViewModel.preselectedCategoryId
                            ?: if (availableCategories.contains(fragment.filterViewModel.preselection.rootCategory.id)) {
                                fragment.filterViewModel.preselection.rootCategory.id
                            } else {
                                // return@let leaves only this let block, so tab visibility and
                                // selectCategory are skipped, but the filters list below is still
                                // refreshed.
                                availableCategories.firstOrNull() ?: return@let
                            }

                        Timber.d("renderTabs: $availableCategories, $selectedCategory")
                        // From here on, binding refers to the fragment's current binding, not to
                        // the one passed to the constructor.
                        val binding = fragment.binding
                        Timber.d("setAvailableCategories: $availableCategories")
                        // Each tab frame is visible only when its category id is in
                        // availableCategories, so with no ids at all every tab frame is hidden.
                        binding.firstFrame.setVisible(availableCategories.contains(2L))
                        binding.secondFrame.setVisible(availableCategories.contains(105L))
                        binding.thirdFrame.setVisible(availableCategories.contains(188L))
                        fragment.selectCategory(selectedCategory)
                    }
                }
                // Builds the list from the filter items followed by the extra items and rebuilds
                // it on every selection change.
                val selectedCategoryItems =
                    fragment.filterItems() + fragment.extraItems()

                fragment.filtersAdapter.run {
                    items = selectedCategoryItems
                    notifyDataSetChanged()
                }
                // The subtitle is enabled only when the selection differs from a
                // default-constructed Selection, for example after any price or sort change.
                binding.subtitleText.isEnabled = value != Filter.Selection()
            }
            else -> {
                // A value of any type other than ProgressState throws here, and so does a
                // Selection sent to this kind.
                when (val state = value as FilterViewModel.ProgressState) {
                    FilterViewModel.ProgressState.Loading -> {
                        binding.progressBar.show()
                        // fourthFrame and firstList are nullable in the binding, so these calls
                        // are skipped when a layout lacks those views.
                        binding.fourthFrame?.show()
                        binding.firstList?.hide()
                        binding.titleText.hide()
                    }
                    is FilterViewModel.ProgressState.Loaded -> {
                        binding.progressBar.hide()
                        binding.fourthFrame?.hide()
                        binding.firstList?.show()
                        binding.titleText.run {
                            show()
                            // The count both picks the plural form and fills the format argument,
                            // so counts 1 and 5 can produce different wording.
                            text = fragment.resources
                                .getQuantityString(
                                    R.plurals.filter_found_count,
                                    state.count, state.count
                                )
                        }
                    }
                }.let {
                    // used as an expression so that every progress state must be handled
                }
            }
        }
    }
}

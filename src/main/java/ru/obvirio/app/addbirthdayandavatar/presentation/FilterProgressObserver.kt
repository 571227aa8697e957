/*
 * Renders observed filter and profile state into one of eight screens, and the branch picks which
 * views the untyped target and host stand for. Branches 1, 3, 4 and 6 share one pattern:
 * ProgressState.Loading shows the apply progress bar and hides the apply text, and Loaded reverses
 * that and writes a counted result label. Branch 0 loads a File into an avatar view. Branch 2
 * hands selected categories to the catalog adapter. Branch 5 either opens a size grid or fills the
 * size list, and the last branch labels the profile's filter button with the selection count.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import java.io.File
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentFilterAttrsBinding
import ru.obvirio.app.databinding.FragmentFilterCategoryBinding
import ru.obvirio.app.databinding.FragmentFilterSellerBinding
import ru.obvirio.app.databinding.FragmentFilterSizeGridBinding
import ru.obvirio.app.databinding.FragmentProfileBinding
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.filter.presentation.screens2.FilterAttrsFragment
import ru.obvirio.app.filter.presentation.screens2.FilterCategoryFragment
import ru.obvirio.app.filter.presentation.screens2.FilterSellerFragment
import ru.obvirio.app.filter.presentation.screens2.FilterSizeFragment
import ru.obvirio.app.filter.presentation.screens2.FilterSizeGridFragment
import ru.obvirio.app.main.presentation.catalognav.CatalogNavigationRecyclerAdapter
import ru.obvirio.app.publicprofile.presentation.ProfileFragment

// Shared observer; branch selects the screen whose views are updated.
class FilterProgressObserver(val target: Any, val branch: Int, val host: Any) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        when(branch) {
            0 -> {
                // The observed value may be null here; only a non-null file leads to an image
                // load.
                val file = event as File?
                val imageView_avatar = (target as View).findViewById<ImageView>(R.id.imageView_avatar)
                val pathUri = file?.path
                if (pathUri != null) {
                    val avatarBirthdayFragment = host as AddBirthdayAndAvatarFragment
                    val context = avatarBirthdayFragment.requireContext()
                    ImageLoader.load(context, imageView_avatar!!, pathUri)
                }
            }
            1 -> {
                val progressState = event as FilterViewModel.ProgressState
                val binding = target as FragmentFilterAttrsBinding
                // Loading and Loaded toggle the progress bar and the text in opposite directions,
                // so after either state only one of the two is visible.
                when (progressState) {
                    FilterViewModel.ProgressState.Loading -> {
                        binding.applyPb.show()
                        binding.applyText.hide()
                    }
                    is FilterViewModel.ProgressState.Loaded -> {
                        binding.applyPb.hide()
                        binding.applyText.show()
                        val local = host as FilterAttrsFragment
                        // The count is passed twice, once to choose the plural form and once as
                        // the format argument, so for example 3 selects the matching form and is
                        // also written into it.
                        binding.applyText.text = local.resources.getQuantityString(R.plurals.filter_found_count, progressState.count, progressState.count)
                    }
                }
            }
            2 -> {
                val action = event as Filter.Selection
                val adapter = target as CatalogNavigationRecyclerAdapter
                adapter.selectedCategories = action.categories
                // The whole list is rebound because a change in the selection set can affect any
                // row.
                adapter.notifyDataSetChanged()
                val local = host as FragmentFilterCategoryBinding
                // The subtitle stays enabled only while at least one category is selected.
                local.subtitleText.isEnabled = action.categories.isNotEmpty()
            }
            3 -> {
                val progressState = event as FilterViewModel.ProgressState
                val binding = target as FragmentFilterCategoryBinding
                when (progressState) {
                    FilterViewModel.ProgressState.Loading -> {
                        binding.applyPb.show()
                        binding.applyText.hide()
                    }
                    is FilterViewModel.ProgressState.Loaded -> {
                        binding.applyPb.hide()
                        binding.applyText.show()
                        val local = host as FilterCategoryFragment
                        binding.applyText.text = local.resources.getQuantityString(R.plurals.filter_found_count, progressState.count, progressState.count)
                    }
                }
            }
            4 -> {
                val progressState = event as FilterViewModel.ProgressState
                val binding = target as FragmentFilterSellerBinding
                when (progressState) {
                    FilterViewModel.ProgressState.Loading -> {
                        binding.applyPb.show()
                        binding.applyText.hide()
                    }
                    is FilterViewModel.ProgressState.Loaded -> {
                        binding.applyPb.hide()
                        binding.applyText.show()
                        val local = host as FilterSellerFragment
                        binding.applyText.text = local.resources.getQuantityString(R.plurals.filter_found_count, progressState.count, progressState.count)
                    }
                }
            }
            5 -> {
                val action = event as Filter.Selection
                val fragment = target as FilterSizeFragment
                // In this branch host is a Long key into attributeTree; when the tree has no entry
                // for it, the categories from every key are flattened into one list.
                val sizeCategoryList = fragment.filterViewModel.attributeTree[host as Long] ?: fragment.filterViewModel.attributeTree.values.flatten()
                val size_sizeCategoryList = sizeCategoryList.size
                // With zero categories, or with two or more, the adapter path below runs, so an
                // empty tree shows an empty list rather than opening a grid.
                if (size_sizeCategoryList == 1) {
                    // A single size category opens its size grid directly
                    val category = sizeCategoryList.first().let { Category(it.name, it.id, null) }
                    FilterSizeGridFragment.show(fragment.parentFragmentManager, category, false)
                } else {
                    // Selected sizes from every category are merged into one flat list, so the
                    // adapter sees all selections no matter which category they came from.
                    val selected = action.sizesByCategory.values.flatten()
                    // availableFiltersState must already hold a value, or the !! throws; a null
                    // sizes list is treated as empty.
                    val availableSizes = fragment.filterViewModel.availableFiltersState.value!!.sizes ?: emptyList()
                    fragment.sizeAdapter.run {
                        items = sizeCategoryList
                        selectedValues = selected
                        available = availableSizes
                        notifyDataSetChanged()
                    }
                }
            }
            6 -> {
                val progressState = event as FilterViewModel.ProgressState
                val binding = target as FragmentFilterSizeGridBinding
                when (progressState) {
                    FilterViewModel.ProgressState.Loading -> {
                        binding.applyPb.show()
                        binding.applyText.hide()
                    }
                    is FilterViewModel.ProgressState.Loaded -> {
                        binding.applyPb.hide()
                        binding.applyText.show()
                        val local = host as FilterSizeGridFragment
                        binding.applyText.text = local.resources.getQuantityString(R.plurals.filter_found_count, progressState.count, progressState.count)
                    }
                }
            }
            else -> {
                val action = event as Filter.Selection
                val binding = target as FragmentProfileBinding
                // The selected count picks the label: zero restores the plain button text and
                // returns early, which skips the assignment below. Any other count, for example 4,
                // is formatted into the counted string.
                val text = when (val valueToProfileType = action.selectedCount()) {
                    0 -> {
                        binding.bioText.setText(R.string.catalog_filter_button)
                        return
                    }
                    else -> {
                        (host as ProfileFragment).getString(R.string.catalog_filter_button_count, valueToProfileType)
                    }
                }
                binding.bioText.text = text
            }
        }
    }
}

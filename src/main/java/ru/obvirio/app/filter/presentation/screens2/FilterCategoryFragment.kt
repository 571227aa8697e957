/*
 * Drives one level of the category filter. Made without arguments, it shows
 * filterViewModel.categoryList under the default title; newInstance passes a parent whose children
 * and name are shown instead. CatalogNavigationRecyclerAdapter reports clicks back here. A
 * category with children adds a new level to both the view model's navigationStack and the
 * fragment back stack, while a leaf is toggled through reloadFilters. One observer on the shared
 * selection updates the adapter's picked and available sets and the reset row; another on progress
 * updates the apply button.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentFilterCategoryBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.main.presentation.catalognav.CatalogNavigationRecyclerAdapter

/**
 * One level of the category tree (the list's categories, or the children of the one given): a
 * category with children opens its level, a leaf is picked or dropped, the first row picks all
 * leaves; reset drops the categories; the button shows the count and goes back to the menu.
 */
class FilterCategoryFragment : Fragment(R.layout.fragment_filter_category),
    CatalogNavigationRecyclerAdapter.OnCategoryClickListener {

    val binding: FragmentFilterCategoryBinding by viewBinding(CreateMethod.BIND)

    /**
     * Scoped to the activity, so every level and the filter menu work on the same FilterViewModel
     * and selection.
     */
    val filterViewModel: FilterViewModel by lazy { ViewModelProvider(requireActivity())[FilterViewModel::class.java] }

    /**
     * Each level has its own fragment and therefore its own adapter.
     */
    private val adapter = CatalogNavigationRecyclerAdapter()

    /**
     * Null when the fragment was made with its plain constructor, which is how the top level is
     * opened.
     */
    private val parent: Category? by lazy { arguments?.getParcelable(PARENT_KEY) }

    /**
     * If every given category is already picked, all of them are removed; otherwise all of them
     * are added. Example: with {A} picked, [A, B] gives {A, B}, and the same call again gives {}.
     */
    override fun onCategoriesSelected(categories: ArrayList<Category>) = filterViewModel.reloadFilters { selection ->
        selection.copy(categories = if (selection.categories.containsAll(categories)) selection.categories - categories.toSet() else selection.categories + categories)
    }

    override fun onCategoryOpened(category: Category) {
        // The category is recorded on the view model's stack as well as on the fragment back stack
        // built below.
        filterViewModel.navigationStack.push(category)
        // add, not replace, keeps this level under the new one. Every level uses the same
        // back-stack name.
        parentFragmentManager.beginTransaction()
            .add(R.id.container, newInstance(category), TAG)
            .addToBackStack(TAG)
            .commit()
    }

    override fun onCategoryClicked(category: Category) {
        // A null or empty children list counts as a leaf.
        if (category.children?.isNotEmpty() == true) {
            onCategoryOpened(category)
        } else {
            // Sends 0 when the leaf is already picked and 1 otherwise. The !! requires
            // selectionState to hold a value before any click.
            filterViewModel.reloadFilters(CategorySelectionTransform(category, if (category in filterViewModel.selectionState.value!!.categories) 0 else 1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.listener = this
        // The parent's children when a parent was given; otherwise the top-level list. A parent
        // whose children are null also falls back to the top-level list.
        adapter.categories = parent?.children ?: filterViewModel.categoryList
        with(binding) {
            titleText.text = parent?.name ?: getString(R.string.filter_menu_category)
            categoryList.layoutManager = LinearLayoutManager(requireContext())
            categoryList.adapter = adapter
            // All three buttons share one listener class, and the number chooses the action.
            closeButton.setOnClickListener(CategoryClickListener(this@FilterCategoryFragment, 0))
            applyButton.setOnClickListener(CategoryClickListener(this@FilterCategoryFragment, 1))
            subtitleText.setText(R.string.filter_menu_reset)
            subtitleText.setOnClickListener(CategoryClickListener(this@FilterCategoryFragment, 2))
        }
        // Each selection change rebinds the whole list, since the picked set and the
        // still-available set can change anywhere in it.
        filterViewModel.selectionState.observe(viewLifecycleOwner) { selection ->
            adapter.selectedCategories = selection.categories
            // With no value in availableFiltersState, the available set is empty.
            adapter.availableCategories = filterViewModel.availableFiltersState.value?.categories.orEmpty().toSet()
            adapter.notifyDataSetChanged()
            // Reset is enabled only while at least one category is picked.
            binding.subtitleText.isEnabled = selection.categories.isNotEmpty()
        }
        filterViewModel.progressState.observe(viewLifecycleOwner) { state ->
            when (state) {
                FilterViewModel.ProgressState.Loading -> {
                    binding.applyPb.show()
                    binding.applyText.hide()
                }
                is FilterViewModel.ProgressState.Loaded -> {
                    binding.applyPb.hide()
                    binding.applyText.show()
                    binding.applyText.text = resources.getQuantityString(R.plurals.filter_apply_count, state.count, state.count)
                }
            }
        }
    }

    companion object {
        private const val TAG = "FilterCategoryFragment"
        private const val PARENT_KEY = "FilterCategoryFragment.Parent"

        /**
         * The parent goes in as a Parcelable argument, so its level can be rebuilt after the
         * fragment is recreated.
         */
        fun newInstance(parent: Category) = FilterCategoryFragment().apply {
            arguments = Bundle().apply { putParcelable(PARENT_KEY, parent) }
        }
    }
}

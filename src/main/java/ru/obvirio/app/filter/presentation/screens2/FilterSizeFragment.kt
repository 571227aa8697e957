/*
 * Lists the size categories for the current category, and tapping one opens FilterSizeGridFragment
 * for it. The category comes from the view model, or from the current filter when none is chosen.
 * The adapter is filled once from attributeTree, then refreshed with the available sizes and the
 * selection on each selectionState change.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.databinding.FragmentFilterSizeBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.filter.presentation.menu.adapter.SizeCategoryAdapter

class FilterSizeFragment : Fragment(R.layout.fragment_filter_size) {
    private val binding: FragmentFilterSizeBinding by viewBinding(CreateMethod.BIND)

    lateinit var filterViewModel: FilterViewModel
    /**
     * Created with the fragment and outlives each view, which is why onDestroyView detaches it.
     */
    private val sizeAdapter = SizeCategoryAdapter(object : SizeCategoryAdapter.ActionListener {

        override fun onCategoryClick(category: Category) {
            FilterSizeGridFragment.show(parentFragmentManager, category, false)
        }

    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel = ViewModelProvider(requireActivity())[FilterViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            super.onViewCreated(view, savedInstanceState)

            closeButton.setOnClickListener { dismiss() }
            // Reloads the filters with all sizes cleared, and the screen stays open.
            resetText.setOnClickListener { filterViewModel.reloadFilters { it.copy(sizes = emptyMap()) } }

            sizeList.adapter = sizeAdapter

            // Without a chosen category, the current filter's category is used
            val categoryId = filterViewModel.categoryId ?: filterViewModel.currentFilter().category.id

            // If attributeTree has no entry for the category, every category's items are shown
            // together.
            sizeAdapter.items = filterViewModel.attributeTree[categoryId] ?: filterViewModel.attributeTree.values.flatten()
            filterViewModel.selectionState.observe(viewLifecycleOwner) {
                // Available sizes are read before update, so the adapter compares the new
                // selection against the latest sizes, or an empty set when there are none.
                sizeAdapter.available = filterViewModel.availableFiltersState.value?.sizes.orEmpty()
                sizeAdapter.update(it, categoryId)
            }
        }
    }

    override fun onDestroyView() {
        // Detached so the RecyclerView of the destroyed view is not kept by the adapter, which
        // lives on with the fragment.
        binding.sizeList.adapter = null
        super.onDestroyView()
    }

    companion object
}

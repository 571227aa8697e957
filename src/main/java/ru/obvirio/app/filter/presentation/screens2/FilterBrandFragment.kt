/*
 * Drives the brand filter screen. BrandsAdapter renders the rows and reports taps, and each tap,
 * chip close or reset becomes a transform passed to FilterViewModel.reloadFilters. The search
 * field narrows the adapter's items into filteredItems and calls refresh, which leaves the top
 * section in place. The selection LiveData has two observers, one given the binding and one
 * rebuilding the chips, and the progress LiveData has a third; all of them end with the view.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.databinding.FragmentFilterBrandBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.filter.presentation.brands.BrandsAdapter

/**
 * The brands of the list: the popular ones on top, then all by letter, narrowed by the search
 * field; a tap picks or drops a brand, the picked ones show as chips; reset drops them; the button
 * shows the count and goes back to the filter menu.
 */
class FilterBrandFragment : Fragment(R.layout.fragment_filter_brand) {

    val binding: FragmentFilterBrandBinding by viewBinding(CreateMethod.BIND)

    /**
     * Scoped to the activity, so this screen shares one FilterViewModel and its selection with the
     * filter menu, which resolves it the same way.
     */
    val filterViewModel: FilterViewModel by lazy { ViewModelProvider(requireActivity())[FilterViewModel::class.java] }

    /**
     * The adapter passes the state wanted after the tap. A checked brand reports false and sends
     * 0; an unchecked one reports true and sends 1.
     */
    val brandsAdapter = BrandsAdapter { brand, checked ->
        filterViewModel.reloadFilters(BrandSelectionTransform(brand, if (checked) 1 else 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleText.setText(R.string.filter_menu_brand)
            brandList.layoutManager = LinearLayoutManager(requireContext())
            brandList.adapter = brandsAdapter
            closeButton.setOnClickListener(FilterBrandClickListener(this@FilterBrandFragment, 0))
            applyButton.setOnClickListener(FilterBrandClickListener(this@FilterBrandFragment, 1))
            captionText.setText(R.string.filter_menu_reset)
            // Clears every picked brand at once and leaves the rest of the selection as it is.
            captionText.setOnClickListener { filterViewModel.reloadFilters { it.copy(brands = emptySet()) } }
            searchInput.doAfterTextChanged { text ->
                val query = text?.toString().orEmpty().trim()
                // No query restores all items, headers included. A query keeps only Brand rows
                // whose name contains it, ignoring case, so the letter headers drop out; for
                // example, "AB" matches any name with "ab" anywhere in it.
                brandsAdapter.filteredItems = if (query.isEmpty()) brandsAdapter.items.toMutableList()
                else brandsAdapter.items.filter { it is Brand && it.name.contains(query, true) }.toMutableList()
                // refresh puts the top section in front again, so the popular brands stay shown
                // during a search.
                brandsAdapter.refresh()
            }
        }
        // The first selection observer gets the binding; the one registered after it redraws the
        // chips.
        filterViewModel.selectionState.observe(viewLifecycleOwner, FilterBrandObserver(this, binding))
        filterViewModel.selectionState.observe(viewLifecycleOwner) { selection -> showChips(selection.brands) }
        filterViewModel.progressState.observe(viewLifecycleOwner, FilterBrandObserver(binding, this))
    }

    /** The picked brands as chips; a chip's cross drops its brand. */
    private fun showChips(ids: Set<Long>) {
        // The chips are rebuilt from scratch on each selection change, so a dropped brand vanishes
        // and no chip repeats.
        binding.chipGroup.removeAllViews()
        // The chips follow the order of allBrands, not the order of picking; an id that is missing
        // from allBrands gets no chip.
        filterViewModel.allBrands.filter { it.id in ids }.forEach { brand ->
            binding.chipGroup.addView(Chip(requireContext()).apply {
                text = brand.name
                isCloseIconVisible = true
                // The cross sends 0, the same as unticking the brand in the list.
                setOnCloseIconClickListener { filterViewModel.reloadFilters(BrandSelectionTransform(brand, 0)) }
            })
        }
    }
}

/*
 * Pushes each new filter selection into the adapter of a FilterAttrsFragment: the attribute values
 * given at construction, the selected ids, and the ids the view model's availableFilters holds.
 */
package ru.obvirio.app.filter.presentation.screens2

import androidx.lifecycle.Observer
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.databinding.FragmentFilterAttrsBinding
import ru.obvirio.app.filter.domain.Filter

class FilterAttrsObserver(
    private val fragment: FilterAttrsFragment,
    private val data: List<AttributeValue>,
    private val binding: FragmentFilterAttrsBinding,
    private val selectedIds: ArrayList<Long>
) : Observer<Filter.Selection> {

    override fun onChanged(selection: Filter.Selection) {
        fragment.adapter.attributes = data
        fragment.adapter.selectedIds = selection.attributes
        fragment.adapter.enabledIds = fragment.viewModel.availableFilters.value!!.attributes ?: emptyList()
        // Enabled only while some selected attribute id is also in selectedIds, e.g. selection [3,
        // 7] with selectedIds [7] enables it.
        binding.emptyText.isEnabled = selection.attributes.any { it in selectedIds }
    }
}

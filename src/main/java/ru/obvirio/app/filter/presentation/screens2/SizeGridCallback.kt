/*
 * Builds the size screen from the category's sizes response, and only while the chip group is
 * still empty, so a repeated delivery changes nothing. It picks one size system and binds the chip
 * adapter to the view model's selection through a live observer. It labels the footer and stores
 * every other system in otherSizes for the list below the chips. A size already stored for the
 * category marks its chip and narrows that list.
 */
package ru.obvirio.app.filter.presentation.screens2

import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.R
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.publication.data.network.AvailableSizesResponse

class SizeGridCallback(private val fragment: FilterSizeGridFragment) :
    (ResponseWrapper<List<AvailableSizesResponse>>) -> Unit {

    override fun invoke(response: ResponseWrapper<List<AvailableSizesResponse>>) {
        // Maps each system code to its values, e.g. [{INT,[S,M]}, {EU,[38]}] gives {INT:[S,M],
        // EU:[38]}. A repeated code keeps its last entry, and a null body gives an empty map.
        val data = response.data
            ?.associate { size -> size.sizeType to size.values.map { SizeValue(it.id, it.name) } }
            ?: emptyMap()
        with(fragment) {
            if (binding.sizeChipGroup.childCount <= 0) {
                // Order of choice: the code cached for this category, then INT if present, then
                // the first code in the response. An empty map makes first() throw, which the
                // fragment's onErrorReturn absorbs.
                val defaultSelect =
                    filterViewModel.requestCache[category!!.id] ?: data["INT"]?.let { "INT" } ?: data.keys.first()
                // A cached code missing from this response gives no chips.
                val sizeId = data[defaultSelect] ?: emptyList()
                // The chips of the default system, marked as the selection of this category.
                filterViewModel.selectionState.observe(viewLifecycleOwner) { selection ->
                    val sizes = selection.sizes[category!!.id].orEmpty()
                    sizeGridAdapter.sizes = sizeId
                    sizeGridAdapter.selectedSizes = sizes
                    sizeGridAdapter.availableIds = filterViewModel.availableFiltersState.value?.sizes.orEmpty()
                    sizeGridAdapter.renderChips()
                    // Counts only selected sizes among the shown chips, e.g. selection {S, 38}
                    // with INT chips [S, M] gives 1.
                    val selected = sizeId.count { it in sizes }
                    binding.subtitleText.text = resources.getQuantityString(R.plurals.filter_sizes_selected, selected, selected)
                    binding.subtitleText.setVisible(selected > 0)
                }
                val context = requireContext()
                // The footer shows a localized label for the shown system, followed by its code.
                binding.footerText.text = "${
                    when (defaultSelect) {
                        "DE" -> context.getString(2132018736)
                        "EU" -> context.getString(2132018737)
                        "FR" -> context.getString(2132018738)
                        "IT" -> context.getString(2132018741)
                        "RU" -> context.getString(2132018745)
                        "UK" -> context.getString(2132018749)
                        "US" -> context.getString(2132018750)
                        "AGE" -> context.getString(2132017294)
                        "INT" -> context.getString(2132018055)
                        "BUST" -> getString(2132018734)
                        "JEANS" -> context.getString(2132018742)
                        else -> context.getString(2132018743)
                    }
                } - $defaultSelect"
                sizeAdapter.setPreferredSize(defaultSelect)
                // Leaves out the shown system and keeps response order, so the list never repeats
                // the chips.
                otherSizes = LinkedHashMap<String, List<SizeValue>>().apply {
                    data.keys.forEach {
                        if (it != defaultSelect) {
                            put(it, data.getValue(it))
                        }
                    }
                }
                // Restores an earlier choice: the first stored size becomes the selected chip and
                // narrows the list as a fresh check would, without writing the selection again.
                filterViewModel.selectionState.value?.sizes?.get(category!!.id)?.firstOrNull()?.let { value ->
                    sizeGridAdapter.selectedId = value.id
                    sizeGridAdapter.renderChips()
                    updateSizeList(value.id)
                }
                binding.progressBar.hide()
            }
        }
    }
}

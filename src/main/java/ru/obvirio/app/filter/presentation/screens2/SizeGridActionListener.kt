/*
 * Relays a checked chip to the fragment: it narrows the other-systems list first, then stores the
 * result of replaceSizeGrid as the new selection.
 */
package ru.obvirio.app.filter.presentation.screens2

import ru.obvirio.app.filter.presentation.viewholder.size.SizeGridAdapter

class SizeGridActionListener(
    private val fragment: FilterSizeGridFragment
) : SizeGridAdapter.ActionListener {
    override fun onChecked(id: Long) {
        fragment.updateSizeList(id)
        fragment.filterViewModel.selectionState.value = fragment.filterViewModel.replaceSizeGrid(
            fragment.filterViewModel.selectionState.value!!,
            id,
            fragment.category!!
        )
    }
}

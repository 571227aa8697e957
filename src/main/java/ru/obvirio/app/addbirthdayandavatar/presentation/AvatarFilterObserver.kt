/*
 * Pushes an observed value into one of three screens, and the branch fixed at construction decides
 * how the untyped target, value and binding are cast. Branch 0 takes a File, loads its path into
 * the avatar image view found under target, and then deselects the submit button. Branch 1 reads a
 * Filter.Selection for the seller screen. Any other branch uses the size-grid fragment's current
 * category to pick the selected sizes. It hands sizes, selection and available ids to the grid
 * adapter, then rebuilds the chips and a counted subtitle.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import java.io.File
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.FragmentAddAvatarBinding
import ru.obvirio.app.databinding.FragmentFilterSellerBinding
import ru.obvirio.app.databinding.FragmentFilterSizeGridBinding
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.presentation.screens2.FilterSizeGridFragment

// Shared observer; branch selects the screen whose views are updated.
class AvatarFilterObserver(val target: Any, val value: Any, val binding: Any, val branch: Int) :
    Observer<Any?> {
    override fun onChanged(event: Any?) {
        when(branch) {
            0 -> {
                val it = event as File?
                val imageView_avatar = (target as View).findViewById<ImageView>(R.id.imageView_avatar)
                val pathUri = it?.path
                // A null file skips the image load, but the submit button below is still
                // deselected in both cases.
                if (pathUri != null) {
                    val fragment = binding as AddAvatarFragment
                    val context = fragment.requireContext()
                    ImageLoader.load(context, imageView_avatar!!, pathUri)
                }
                val local = value as FragmentAddAvatarBinding
                local.submitButton.isSelected = false
            }
            1 -> {
                // The seller screen lists seller types; reset stays enabled only while some are chosen.
                val action = event as Filter.Selection
                val local = binding as FragmentFilterSellerBinding
                local.resetText.isEnabled = !action.sellerTypes.isNullOrEmpty()
            }
            else -> {
                val action = event as Filter.Selection
                val local = binding as FragmentFilterSizeGridBinding
                val fragment = target as FilterSizeGridFragment
                // Selections are keyed by category id, and a category with no entry gives an empty
                // set, so no chip is selected and the subtitle is hidden; category must be set, or
                // the !! throws.
                val sizes = action.sizes[fragment.category!!.id] ?: emptySet()
                val adapter = fragment.sizeGridAdapter
                val availableSizes = fragment.filterViewModel.availableFiltersState.value!!.sizes.orEmpty()
                @Suppress("UNCHECKED_CAST")
                val sizeList = value as List<SizeValue>
                adapter.sizes = sizeList
                adapter.selectedSizes = sizes
                adapter.availableIds = availableSizes
                adapter.renderChips()
                // Only sizes in the shown list are counted. For example, a list of 5 sizes with 2
                // of them in the selection gives 2, which also picks the plural form below and
                // makes the subtitle visible.
                val selected = sizeList.count { it in sizes }
                local.subtitleText.text = fragment.resources.getQuantityString(R.plurals.filter_sizes_selected, selected, selected)
                local.subtitleText.setVisible(selected > 0)
            }
        }
    }
}

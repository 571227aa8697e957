/*
 * Rebuilds a ChipGroup of size tiles from state that the caller assigns before calling
 * renderChips: the sizes, which of them are selected, which ids are available, and one highlighted
 * id. Each tile's look comes from a fixed priority, and each tap is passed to
 * ActionListener.onChecked with the size's id. Nothing redraws until renderChips runs again.
 */
package ru.obvirio.app.filter.presentation.viewholder.size

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.google.android.material.chip.ChipGroup

import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.SizeValue

@StabilityInferred(parameters = 0)
class SizeGridAdapter(
    private val chipGroup: ChipGroup,
    val listener: ActionListener
) {

    /**
     * Tiles are added in the order of this list.
     */
    var sizes: List<SizeValue> = emptyList()
    /**
     * Checked with contains, so membership follows SizeValue equality, not the id.
     */
    var selectedSizes: Collection<SizeValue> = emptySet()
    var availableIds: Collection<Long> = emptySet()
    /**
     * Compared with each size's id, and the matching size gets the additional style.
     */
    var selectedId = 0L

    fun renderChips() {
        // Clearing first makes each call replace the grid instead of appending to it.
        chipGroup.removeAllViews()
        sizes.forEach { size ->
            val isSelected = selectedSizes.contains(size)
            val isAvailable = availableIds.contains(size.id)
            val isAdditional = size.id == selectedId

            // With attachToRoot false, inflate returns the tile itself, so the TextView cast works
            // and the group's layout params still apply; addView attaches the tile below.
            val chip = LayoutInflater.from(chipGroup.context).inflate(R.layout.tile_filter_size, chipGroup, false) as TextView
            chip.text = size.value
            chip.setOnClickListener { listener.onChecked(size.id) }
            val context = chip.context
            chip.apply {
                // The first match wins: a size missing from availableIds is disabled even if it is
                // selected, and a selected size equal to selectedId gets the selected-additional
                // background, not the plain selected one.
                when {
                    isAvailable.not() -> {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_size_disabled)
                        setTextColor(ContextCompat.getColor(context, R.color.color_87))
                        isEnabled = false
                    }
                    isSelected && isAdditional -> {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_size_selected_additional)
                        setTextColor(Color.BLACK)
                        isEnabled = true
                    }
                    isSelected -> {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_size_selected)
                        setTextColor(Color.BLACK)
                        isEnabled = true
                    }
                    isAdditional -> {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_size_additional)
                        setTextColor(Color.BLACK)
                        isEnabled = true
                    }
                    else -> {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_size)
                        setTextColor(Color.BLACK)
                        isEnabled = true
                    }
                }
            }
            chipGroup.addView(chip)
        }
    }

    /** A chip was tapped: the id of its size. */
    interface ActionListener {
        fun onChecked(id: Long)
    }
}

package ru.obvirio.app.filter.presentation.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.ItemFilterRowBinding

/**
 * The brands of the brand filter: the top section (a title's string resource, then brands) and
 * the shown part of the list (a letter's header, then its brands). A brand whose id is not in
 * topBrandIds (the brands the list still has) is disabled; a checked brand shows the mark.
 */
class BrandsAdapter(private val onBrandChecked: (Brand, Boolean) -> Unit) : RecyclerView.Adapter<BrandsAdapter.Holder>() {

    interface CheckListener

    var topBrandIds: Set<Long>? = null
    var items: List<Any> = emptyList()
    var filteredItems: MutableList<Any> = mutableListOf()
    var checkedIds: Set<Long> = emptySet()
    var topSection: List<Any> = emptyList()

    private var rows: List<Any> = emptyList()

    /** Redraws the list after its fields were set. */
    fun refresh() {
        rows = topSection + filteredItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        with(holder.binding) {
            info.hide()
            when (row) {
                is Brand -> {
                    val checked = row.id in checkedIds
                    val enabled = topBrandIds?.contains(row.id) ?: true
                    titleText.text = row.name
                    titleText.isEnabled = enabled
                    valueText.setVisible(checked)
                    valueText.text = "✓"
                    root.isEnabled = enabled
                    root.setOnClickListener { onBrandChecked(row, !checked) }
                }
                else -> {
                    titleText.text = if (row is Int) root.context.getString(row) else row.toString()
                    titleText.isEnabled = true
                    root.isEnabled = true
                    valueText.setVisible(false)
                    root.setOnClickListener(null)
                }
            }
        }
    }

    class Holder(val binding: ItemFilterRowBinding) : RecyclerView.ViewHolder(binding.root)
}

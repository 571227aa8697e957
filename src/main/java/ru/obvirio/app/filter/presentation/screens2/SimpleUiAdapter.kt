/*
 * Shows SimpleUiItem rows and lets each one toggle its own selected flag in place. The items
 * setter redraws the whole list. A row tap flips the item and redraws just that row, and the info
 * icon runs the item's info callback. icon is a drawable resource id applied to every row's info
 * view.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.ItemFilterRowBinding

/**
 * A list of SimpleUiItem rows: a tap flips the row's mark, the icon opens its info.
 */
class SimpleUiAdapter(private val icon: Int) : RecyclerView.Adapter<SimpleUiAdapter.Holder>() {

    /**
     * Each assignment redraws every row.
     */
    var items: List<SimpleUiItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemFilterRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            titleText.text = item.name
            valueText.text = "✓"
            valueText.setVisible(item.selected)
            info.setImageDrawable(ContextCompat.getDrawable(root.context, icon))
            info.setOnClickListener { item.info() }
            root.setOnClickListener {
                // Flips the flag on the item object itself, so the list the caller passed in sees
                // the change too.
                item.selected = !item.selected
                // Uses the holder's current adapter position rather than the one it was bound at,
                // which can be stale after other changes.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    class Holder(val binding: ItemFilterRowBinding) : RecyclerView.ViewHolder(binding.root)
}

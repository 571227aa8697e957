/*
 * Lists sort options as rows with a title, dividers that depend on position, and an end icon
 * marking the row whose id equals selectedId. A tap passes the row's id to the listener but does
 * not change the selection. The selection moves only when selectedId is assigned, which, like
 * assigning items, rebinds every row.
 */
package ru.obvirio.app.filter.presentation.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.ItemSortBinding
import ru.obvirio.app.filter.domain.SortItem
import ru.obvirio.app.filter.presentation.menu.holder.SortHolder

class FilterSortAdapter(val listener: ActionListener) : RecyclerView.Adapter<SortHolder>() {

    interface ActionListener {

        fun selectItem(id: Int)
    }

    var items = emptyList<SortItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Until it is assigned, the row with id 3 shows the active icon; if no item has that id, no
     * row does.
     */
    var selectedId = 3
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SortHolder, position: Int) {
        val item = items[position]
        val selected = item.id == selectedId
        // Index of the final row; with 4 items it is 3, so only the row at position 3 shows the
        // bottom divider.
        val last = items.size - 1

        with(holder.binding) {
            filterTitleTv.text = item.title
            holder.itemView.apply {
                // The top divider is hidden only on the first row, so rows show a single divider
                // between each other.
                when (holder.bindingAdapterPosition) {
                    0 -> divider.hide()
                    else -> divider.show()
                }

                when (holder.bindingAdapterPosition) {
                    // With a single item, position 0 is also last, so that row has no top divider
                    // but does show the bottom one.
                    last -> dividerBottom.show()
                    else -> dividerBottom.gone()
                }

                val drawable =
                    if (selected)
                        ContextCompat.getDrawable(context, R.drawable.ic_sort_item_active)
                    else
                        ContextCompat.getDrawable(context, R.drawable.ic_sort_item)
                filterTitleTv.setDrawables(end = drawable)
                // The listener is set again on every bind, so a recycled row always reports the id
                // of the item it now shows.
                setOnClickListener { listener.selectItem(item.id) }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortHolder {
        val binding = ItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SortHolder(binding)
    }
}

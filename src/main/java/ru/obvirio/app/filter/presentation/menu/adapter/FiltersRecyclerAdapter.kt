/*
 * Creates the rows of a filter screen from five view types: header, sort, filter, switch and
 * advanced switch. Each type inflates its own layout. Header rows get one of two title strings,
 * chosen by adapter position. The holders are inner classes, and only FilterHolder and
 * SwitchHolder keep references to views inside their layouts.
 */
package ru.obvirio.app.filter.presentation.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FilterRecyclerItemBinding

class FiltersRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FilterInteractionListener

    override fun getItemCount(): Int = throw NullPointerException()

    override fun getItemViewType(position: Int) =
        when {
            position <= 0 -> when {
                position == 0 -> VIEW_HEADER
                else -> VIEW_FILTER_SORT
            }
            position <= 0 -> when {
                position == 0 -> VIEW_HEADER
                else -> VIEW_FILTER
            }
            else -> VIEW_SWITCH
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterHolder) {
            throw NullPointerException()
        }

        if (holder is SwitchHolder) {
            throw NullPointerException()
        }

        if (holder is SwitchAdvancedHolder) {
            throw NullPointerException()
        }

        if (holder is SortHolder) {
            throw NullPointerException()
        }

        // The title is chosen by position: position 0 gets uf_header_title, and any other header
        // position, such as 5, gets uf_header_title_sort.
        if (holder is HeaderHolder) {
            val string = holder.itemView.context.getString(
                when (position) {
                    0 -> R.string.uf_header_title
                    else -> R.string.uf_header_title_sort
                }
            )
            // HeaderHolder keeps no view references, so the title view is looked up again on every
            // bind.
            holder.itemView.findViewById<TextView>(R.id.titleTv).text = string
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Unlike the menu adapter, a view type not listed here does not throw; it gets the filter
        // layout and a FilterHolder.
        return when (viewType) {
            VIEW_HEADER -> HeaderHolder(inflater.inflate(R.layout.recycler_item_filter_header, parent, false))
            // The sort type uses the recycler_item_filter layout, not the one the filter type
            // inflates.
            VIEW_FILTER_SORT -> SortHolder(inflater.inflate(R.layout.recycler_item_filter, parent, false))


            VIEW_FILTER -> FilterHolder(inflater.inflate(R.layout.filter_recycler_item, parent, false))

            VIEW_SWITCH -> SwitchHolder(inflater.inflate(R.layout.recycler_item_filter_switch, parent, false))
            VIEW_SWITCH_ADVANCED ->
                SwitchAdvancedHolder(
                    inflater.inflate(R.layout.recycler_item_filter_switch_advanced, parent, false)
                )
            else -> FilterHolder(inflater.inflate(R.layout.filter_recycler_item, parent, false))
        }
    }

    companion object {
        /**
         * These values are what getItemViewType returns and onCreateViewHolder matches, so each
         * must stay distinct.
         */
        private const val VIEW_HEADER = 0
        private const val VIEW_FILTER_SORT = 1
        private const val VIEW_FILTER = 2
        private const val VIEW_SWITCH = 3
        private const val VIEW_SWITCH_ADVANCED = 4
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter that created it.
     */
    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class FilterHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding comes from the view-binding delegate, which builds it from this holder's
         * item view rather than from an inflate call.
         */
        val binding: FilterRecyclerItemBinding by viewBinding()
    }

    inner class SwitchHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up once, when the holder is created, and reused on every bind.
         */
        val titleView = view.findViewById<TextView>(R.id.titleView)
        val switchView = view.findViewById<Switch>(R.id.switchView)
    }

    inner class SwitchAdvancedHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class SortHolder(view: View) : RecyclerView.ViewHolder(view)

    class DiffCallback : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            throw NullPointerException()

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            throw NullPointerException()

        override fun getOldListSize(): Int = throw NullPointerException()

        override fun getNewListSize(): Int = throw NullPointerException()
    }
}

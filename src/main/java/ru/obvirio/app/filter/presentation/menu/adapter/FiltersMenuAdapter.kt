/*
 * Builds a filter menu from two kinds of entries: MenuItem rows showing a title and a value, and
 * SwitchItem rows showing a title and a switch. Either kind can carry an info icon. Row taps,
 * switch-row taps and info taps are all forwarded to one listener with the item or info type.
 * getItemViewType decides which holder is created, and onBindViewHolder works out the item type
 * from the holder's class, so the two must stay in step.
 */
package ru.obvirio.app.filter.presentation.menu.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.ItemFilterRowBinding
import ru.obvirio.app.databinding.ItemFilterSwitchBinding
import ru.obvirio.app.filter.domain.SealedMenuItem
import ru.obvirio.app.filter.presentation.menu.holder.MenuHolder
import ru.obvirio.app.filter.presentation.menu.holder.SwitchHolder

class FiltersMenuAdapter(val listener: FilterInteractionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FilterInteractionListener {

        fun infoClick(type: SealedMenuItem.InfoType)

        fun menuItemClick(item: SealedMenuItem.MenuItem)

        fun switchItemClick(item: SealedMenuItem.SwitchItem)
    }


    var items = listOf<SealedMenuItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    companion object {
        private const val VIEW_TYPE_ITEM = 2
        /**
         * Declared public while the other type is private, so code outside the adapter can compare
         * against this value.
         */
        const val VIEW_TYPE_SWITCH = 3
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither a MenuItem nor a SwitchItem throws here, so the list may hold
        // only those two kinds.
        return when (items[position]) {
            is SealedMenuItem.MenuItem -> VIEW_TYPE_ITEM
            is SealedMenuItem.SwitchItem -> VIEW_TYPE_SWITCH
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below relies on onCreateViewHolder having made a MenuHolder only for MenuItem
        // positions.
        if (holder is MenuHolder) {
            val item = items[position] as SealedMenuItem.MenuItem
            holder.binding.apply {
                valueText.text = item.value
                titleText.text = item.title
                // When there is no info, the icon is hidden and its click handler removed, so a
                // recycled row keeps neither from its previous item.
                if (item.info != null) {
                    holder.binding.info.apply {
                        show()
                        setOnClickListener { listener.infoClick(item.info) }
                    }
                } else {
                    holder.binding.info.apply {
                        gone()
                        setOnClickListener(null)
                    }
                }


                // The whole item is passed, so the listener gets its title, value and info without
                // looking it up again.
                holder.itemView.setOnClickListener { listener.menuItemClick(item) }
            }
        } else if (holder is SwitchHolder) {
            val item = items[position] as SealedMenuItem.SwitchItem

            holder.binding.apply {
                titleView.text = item.title
                // Items without a color resource get the layout's original text color back.
                val defaultColors = (titleView.tag as? ColorStateList)
                    ?: titleView.textColors.also { titleView.tag = it }
                // item.color is treated as a color resource id. setTextColor returns Unit, so the
                // elvis branch runs only when color is null, not after a color has been applied.
                item.color?.let {
                    val colorInt = ContextCompat.getColor(holder.itemView.context, it)
                    titleView.setTextColor(colorInt)
                } ?: titleView.setTextColor(defaultColors)

                if (item.info == null) {
                    imageView.gone()
                    imageView.setOnClickListener(null)
                } else {
                    imageView.show()
                    imageView.setOnClickListener { listener.infoClick(item.info) }
                }
                // The switch only mirrors item.checked. A new checked state appears only when a
                // new items list is assigned.
                switchView.isChecked = item.checked

                // Tapping anywhere on the row reports the whole SwitchItem, whatever the switch is
                // currently showing.
                holder.itemView.setOnClickListener { listener.switchItemClick(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            VIEW_TYPE_ITEM -> MenuHolder(
                ItemFilterRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // Each view type inflates its own binding, and an unknown type throws instead of
            // producing a holder that onBindViewHolder could not fill.
            VIEW_TYPE_SWITCH -> SwitchHolder(
                ItemFilterSwitchBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> throw IllegalArgumentException()
        }
    }
}

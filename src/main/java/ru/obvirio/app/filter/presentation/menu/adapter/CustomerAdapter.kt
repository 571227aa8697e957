/*
 * RecyclerView adapter for seller-type rows that reuses the condition row layout. The caller
 * supplies items and pushes selectedType and enabledTypes, and each setter rebinds all rows.
 * Binding marks the row whose type equals selectedType and enables only rows whose type is in
 * enabledTypes. Taps on the row go to onTypeClick, and taps on the info icon go to infoClick, both
 * with the bound item.
 */
package ru.obvirio.app.filter.presentation.menu.adapter

import ru.obvirio.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.filter.presentation.menu.domain.InfoType
import ru.obvirio.app.filter.presentation.screens2.ItemClickListener

class CustomerAdapter(
    context: Context,
    val onTypeClick: ItemClickListener,
    val infoClick: ItemClickListener
) : RecyclerView.Adapter<CustomerAdapter.CustomerItemHolder>() {

    /**
     * Row data; getItemCount follows its size, so the default empty list shows nothing, and
     * assigning a new list does not notify by itself.
     */
    var items: List<CustomerItem> = emptyList()
    private val types = listOf(
        CustomerItem(
            context.getString(R.string.seller_type_private),
            InfoType.TYPE_SELLER_PRIVATE_BIG,
            "simple"
        ),
        CustomerItem(
            context.getString(R.string.seller_type_pro),
            InfoType.TYPE_SELLER_PRO_BIG,
            "pro"
        )
    )
    var selectedType = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Empty by default, so every row renders disabled until the caller sets it.
     */
    var enabledTypes: Set<String> = emptySet()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: CustomerItemHolder, position: Int) {
        val item = items[position]
        val enabled = enabledTypes.contains(item.type)
        val selected = item.type == selectedType
        holder.titleView.text = item.title
        // For seller types the description slot is always hidden and only the title is shown.
        holder.subtitleView.hide()
        holder.selectedIndicator.setVisible(selected)
        holder.titleView.isEnabled = enabled
        holder.subtitleView.isEnabled = enabled
        // Disabling itemView and iconView is what keeps their taps from firing; the listeners
        // below do not check enabled themselves.
        holder.itemView.isEnabled = enabled
        holder.iconView.isEnabled = enabled
        holder.iconView.setOnClickListener {
            infoClick.invoke(item)
        }
        holder.itemView.setOnClickListener {
            onTypeClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerItemHolder {
        // Same layout as ConditionAdapter, so the holder looks up the condition view ids.
        return CustomerItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_filter_condition, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    class CustomerItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
        }

        val titleView: TextView = itemView.findViewById(R.id.filter_condition_title)
        val iconView: ImageView = itemView.findViewById(R.id.filter_condition_card_icon)
        val selectedIndicator: View = itemView.findViewById(R.id.condition_check)
        val subtitleView: TextView = itemView.findViewById(R.id.filter_condition_description)
    }

    /**
     * type is the key compared against selectedType and enabledTypes.
     */
    data class CustomerItem(
        val title: String,
        val infoType: InfoType,
        val type: String
    )
}

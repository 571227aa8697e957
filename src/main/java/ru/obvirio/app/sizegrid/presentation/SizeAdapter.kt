package ru.obvirio.app.sizegrid.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.SizeValue

/**
 * Rows of a size chart: each row's title and the sizes that match it (in other size systems).
 * The preferred size system is the one shown first.
 */
class SizeAdapter : RecyclerView.Adapter<SizeAdapter.Holder>() {

    private var items: List<Map.Entry<*, List<SizeValue>>> = emptyList()

    var preferredSize: String? = null
        private set

    /** Called with the position of a tapped row. */
    var onItemClick: ((Int) -> Unit)? = null

    fun setItems(list: List<Map.Entry<*, List<SizeValue>>>) {
        items = list
        notifyDataSetChanged()
    }

    fun submitItems(list: List<Map.Entry<*, List<SizeValue>>>) = setItems(list)

    fun setPreferredSize(sizeType: String) {
        preferredSize = sizeType
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_size_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.key.toString()
        holder.values.text = item.value.joinToString(" · ") { it.value }
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.size_row_title)
        val values: TextView = view.findViewById(R.id.size_row_values)
    }

    /** A size type with the name of the size picked in it. */
    data class SizeItem(val type: String, val name: String)
}

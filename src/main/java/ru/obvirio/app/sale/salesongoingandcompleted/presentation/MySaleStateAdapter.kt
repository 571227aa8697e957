/*
 * Shows the states a sale passed through, each with its title and date, and reports taps to an
 * optional listener.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.util.Date
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.databinding.ItemSaleStateBinding

/**
 * The steps a sale went through, each with its time.
 */
class MySaleStateAdapter : RecyclerView.Adapter<MySaleStateAdapter.Holder>() {

    interface ActionListener {
        /** A tap on a step; nothing happens unless a listener says otherwise. */
        fun onStateClick(state: SaleItem.State) {}
    }

    var listener: ActionListener? = null
    /**
     * Unlike the bottom sheet's adapter, setting items here refreshes the list by itself.
     */
    var items: List<SaleItem.State> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSaleStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val state = items[position]
        holder.binding.title.text = state.title
        // time is read as epoch milliseconds, and a null time leaves the date empty. The format
        // follows the device locale and shows no time of day.
        holder.binding.dateText.text = state.time?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(it)) }
        // With no listener, or one that keeps the default onStateClick, a tap does nothing.
        holder.itemView.setOnClickListener { listener?.onStateClick(state) }
    }

    class Holder(val binding: ItemSaleStateBinding) : RecyclerView.ViewHolder(binding.root)
}

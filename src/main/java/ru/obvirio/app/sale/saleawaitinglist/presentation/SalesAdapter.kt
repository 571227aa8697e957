/*
 * Lists awaiting sales; each row shows the sale's state title and order number above a nested
 * SaleItemAdapter that renders the sale. A tap on a row goes to listener.onAction, and a tap in
 * the nested list opens the bottom dialog through InitAdapterListener.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.databinding.SaleRecyclerItemBinding
import ru.obvirio.app.sale.presentation.SaleItemAdapter

class SalesAdapter : RecyclerView.Adapter<SalesAdapter.Holder>() {

    var items: List<SaleItem> = emptyList()
    // Digits are grouped with a space
    private val numberFormat = DecimalFormat().apply {
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }
    /**
     * Must be assigned before the first bind, since reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: AwaitingSalesListener

    class Holder(val binding: SaleRecyclerItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val saleItem = items[position]
        val numberFormat = numberFormat
        val listener = listener
        val context = holder.itemView.context
        with(holder.binding) {
            titleText.text = saleItem.orderStateTitle
            subtitleText.text = context.getString(R.string.sale_order_format, saleItem.id)

            val recycler = recyclerView
            // The nested adapter is made once per holder; a recycled holder reuses it and only
            // gets the new sale, so its InitAdapterListener keeps the listener from the first
            // bind.
            if (recycler.adapter == null) {
                recycler.adapter = SaleItemAdapter(InitAdapterListener(listener), numberFormat)
            }

            (recycler.adapter as SaleItemAdapter).apply {
                this.saleItem = saleItem
                // A full refresh, because the whole sale behind the nested list is replaced.
                notifyDataSetChanged()
            }
        }

        holder.itemView.setOnClickListener {
            listener.onAction(saleItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            SaleRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    interface ActionsListener
}

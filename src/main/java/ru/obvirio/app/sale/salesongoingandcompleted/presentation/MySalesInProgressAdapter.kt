/*
 * Shows the seller's sales as rows, each with its state, order number and a nested list of its
 * products. A tap on a row opens the sale's detail screen. Sale rows are type 0; while isLoading
 * is true, one extra row of type 1, a bare progress bar, is added after them. Opening the detail
 * replaces the container's fragment and adds to the back stack, and it works only when the row's
 * context is a FragmentActivity.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.databinding.ItemMySalesFinishedBinding
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailFragment
import ru.obvirio.app.sale.presentation.SaleItemAdapter

/**
 * One row per sale with its products; a tap opens the sale's detail. While a page loads, a
 * progress row follows the sales.
 */
class MySalesInProgressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ActionsListener

    var items: List<MySalesInProgressContract.SalesModel> = emptyList()
    /**
     * Changing isLoading alone does not refresh the list. A later setData or notify call is needed
     * for the progress row to appear or go.
     */
    var isLoading = false
    private var listener: ActionsListener? = null
    /**
     * Groups digits with a space, e.g. 12500 as 12 500 in locales that group by three. The one
     * instance is shared by every nested product list.
     */
    private val numberFormat = DecimalFormat().apply {
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }

    fun setListener(listener: ActionsListener) {
        this.listener = listener
    }

    fun setData(sales: List<MySalesInProgressContract.SalesModel>) {
        items = sales
        notifyDataSetChanged()
    }

    /**
     * Example: 10 sales with isLoading set give 11 rows, and position 10 is the progress row.
     */
    override fun getItemCount() = items.size + if (isLoading) 1 else 0

    override fun getItemViewType(position: Int) = if (position < items.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) SaleHolder(ItemMySalesFinishedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The progress row has nothing to bind.
        if (holder !is SaleHolder) return
        val sale = items[position].sale
        val context = holder.itemView.context
        with(holder.binding) {
            // Falls back to the raw state when no state title is given.
            primaryTextView.text = sale.orderStateTitle ?: sale.state
            secondaryTextView.text = context.getString(R.string.sale_order_format, sale.id)
            // A recycled row keeps its nested adapter, so only its sale is replaced and each view
            // holder creates the adapter once.
            val adapter = recyclerView.adapter as? SaleItemAdapter
                ?: SaleItemAdapter(OpenDetail(holder.itemView.context), numberFormat).also { recyclerView.adapter = it }
            adapter.saleItem = sale
            adapter.notifyDataSetChanged()
        }
        // OpenDetail is made at click time from the row's context.
        holder.itemView.setOnClickListener { OpenDetail(context).onItemClick(sale) }
    }

    class SaleHolder(val binding: ItemMySalesFinishedBinding) : RecyclerView.ViewHolder(binding.root)

    /** Opens the sale's detail over the list. */
    private class OpenDetail(private val context: Context) : SaleItemAdapter.ActionsListener {

        override fun onItemClick(item: SaleItem) {
            // With any other context, the tap does nothing.
            val activity = context as? FragmentActivity ?: return
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, MySaleDetailFragment.newInstance(item.id), "MySaleDetailFragment")
                .addToBackStack("MySaleDetailFragment")
                .commit()
        }
    }
}

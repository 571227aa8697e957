/*
 * Binds an order's items into rows of image, brand and formatted price, and reports taps through
 * onItemClick; the caller replaces the items and notifies the adapter itself.
 */
package ru.obvirio.app.order.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.databinding.ItemOrderSimpleBinding
import java.text.DecimalFormat

class OrderItemAdapter(private val numberFormat: DecimalFormat) : RecyclerView.Adapter<OrderItemAdapter.ItemHolder>() {

    /**
     * Setting items does not notify the adapter; render calls notifyDataSetChanged after each
     * assignment.
     */
    var items: List<Order.OrderItem> = emptyList()
    var onItemClick: ((Order.OrderItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        val numberFormat = numberFormat

        // Set on every bind so that a recycled holder reports its current item, not the one it
        // showed before.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }

        // The image is loaded only when the item has a URL; otherwise the view is cleared.
        val image = item.image
        if (image != null) {
            ImageLoader.load(holder.binding.image, image)
        } else {
            // Clearing matters because holders are recycled and would otherwise keep the last
            // row's image.
            holder.binding.image.setImageDrawable(null)
        }
        holder.binding.firstText.setText(item.brand)
        val price = item.price
        // Uses the format passed in, so with render's space grouping 1500 prints as "1 500".
        val priceStr = numberFormat.format(price)
        val secondStr = holder.itemView.context.getString(R.string.screen_order_item_format, priceStr, item.currency.sign)
        holder.binding.secondText.setText(secondStr)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding =
            ItemOrderSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    class ItemHolder(val binding: ItemOrderSimpleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val VIEW_TYPE = 0
        }
    }
}

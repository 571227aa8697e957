/*
 * Recycler adapter that renders order items as rows, one per entry in items. Each bind fills
 * image, brand, id, the current price, a struck-through start price when one exists, size and
 * count. Prices go through the injected DecimalFormat and are joined with the item's currency
 * symbol via a string resource. Assigning items calls no notify method, so the caller must trigger
 * the refresh after replacing the list.
 */
package ru.obvirio.app.order.presentation

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat
import java.text.Format

import ru.obvirio.app.R
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.applyColors
import ru.obvirio.app.databinding.ItemOrderBottomBinding

class OrderBottomAdapter constructor(
    private val numberFormat: DecimalFormat,
) : RecyclerView.Adapter<OrderBottomAdapter.ItemHolder>() {

    var items = listOf<Order.OrderItem>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        // Upcast to Format so the format(Object) overload takes the price values whatever their
        // numeric type.
        val numberFormat: Format = this.numberFormat
        val context = holder.itemView.context
        val itemUrl = item.image

        holder.binding.apply {
            // Clearing the drawable when there is no URL stops a recycled row from showing the
            // previous item's picture.
            if (itemUrl != null) ImageLoader.load(iconView, itemUrl) else iconView.setImageDrawable(null)
            titleView.text = item.brand

            countView.text = "ID: ${item.id}"

            dateView.text = context.getString(
                R.string.price,
                numberFormat.format(item.price),
                item.currency.symbol
            )

            // Reset first because the start-price block below sets nothing when startPrice is
            // null, and a recycled row would otherwise keep stale text.
            totalView.text = null
            // The strikethrough span covers the whole formatted string, from index 0 to its
            // length, including the currency symbol.
            item.startPrice?.let { priceTotal ->
                numberFormat
                    .format(priceTotal)
                    ?.let { context.getString(R.string.price, it, item.currency.symbol) }
                    ?.let(::SpannableString)
                    ?.also { it.setSpan(StrikethroughSpan(), 0, it.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
                    ?.let(totalView::setText)
            }

            // Names and content differ here: priceView shows the size and statusView the count.
            priceView.text = context.getString(R.string.size, item.sizeName)

            statusView.text = context.getString(R.string.count, item.count)
            priceView.applyColors(background = null)
            statusView.applyColors(background = null)
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches row views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
        ItemOrderBottomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class ItemHolder constructor(
        val binding: ItemOrderBottomBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}

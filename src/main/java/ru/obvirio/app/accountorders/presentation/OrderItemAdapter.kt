/*
 * Lists the products of a single order inside an order row, showing image, name, price with
 * currency symbol, and a coloured status. The parent OrdersAdapter sets item and calls
 * notifyDataSetChanged, and the row count follows the order's product list. Clicking any product
 * row reports the whole order, not the product, through AdapterClickListener kind 0.
 */
package ru.obvirio.app.accountorders.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.databinding.ItemOrderProductMiniBinding

internal class OrderItemAdapter(
    val listener: AccountOrdersFragmentListener,
    val numberFormat: DecimalFormat
) : RecyclerView.Adapter<OrderItemAdapter.ItemHolder>() {
    /**
     * The order whose products are shown. Null means no rows.
     */
    var item: OrderItem? = null

    override fun getItemCount(): Int {
        return item?.items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Not null here, because getItemCount is 0 whenever item or its product list is null.
        val product = item?.items!![position]

        val numberFormat = numberFormat

        with(product) {
            holder.binding.run {
                // Clears an image left over from a recycled row when this product has none;
                // otherwise the loader replaces it.
                if (imageUrl == null) image.setImageDrawable(null)
                imageUrl?.let { ImageLoader.load(image, it) }
                firstText.text = productName
                secondText.text = root.context.getString(
                    R.string.price_with_currency,
                    numberFormat.format(price),
                    currency.symbol
                )
                thirdText.text = status?.text
                // A null status or a non-positive one is shown in red.
                thirdText.setTextColor(
                    if (status?.isPositive == true) {
                        ContextCompat.getColor(root.context, R.color.myPrimaryDark)
                    } else {
                        Color.RED
                    }
                )
                // The listener reads adapter.item at click time, so it reports whatever order is
                // bound when the tap happens.
                root.setOnClickListener(AdapterClickListener(this@OrderItemAdapter, 0))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOrderProductMiniBinding.inflate(inflater, parent, false)
        return ItemHolder(binding)
    }

    class ItemHolder(val binding: ItemOrderProductMiniBinding) :
        RecyclerView.ViewHolder(binding.root)

}

/*
 * Lists an order's products in a RecyclerView; refresh swaps in the list and the click callback
 * together and redraws every row.
 */
package ru.obvirio.app.accountorder.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.core.data.ImageLoader

/**
 * The products of an order with their size and price; tapping one reports its product id.
 */
internal class OrderDetailAdapter(private val decimalFormat: DecimalFormat) :
    RecyclerView.Adapter<OrderDetailAdapter.Holder>() {

    private var items: List<OrderItem.Product> = emptyList()
    private var onClick: ((Long, String) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Replaces the whole list and redraws with notifyDataSetChanged, so no row animations run.
     * Taps read onClick when they happen, so even rows bound earlier use the new callback.
     */
    fun refresh(items: List<OrderItem.Product>, onClick: (Long, String) -> Unit) {
        this.items = items
        this.onClick = onClick
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_detail_product, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = items[position]
        val view = holder.itemView
        // The product's description is the title when present, otherwise the brand name.
        view.findViewById<TextView>(R.id.order_detail_item_title).text = product.description ?: product.brandName
        // The second line fills the order_detail_item_description string with brand, size, the
        // price formatted through the shared DecimalFormat, and the currency sign.
        view.findViewById<TextView>(R.id.order_detail_item_description).text = view.context.getString(
            R.string.order_detail_item_description,
            product.brandName, product.size, decimalFormat.format(product.price), product.currency.sign
        )
        val imageView = view.findViewById<ImageView>(R.id.order_detail_item_image)
        // Clears the image first because holders are reused; a product without an image URL would
        // otherwise show the previous row's picture.
        imageView.setImageDrawable(null)
        product.imageUrl?.let { ImageLoader.loadImage(imageView, it) }
        view.setOnClickListener { onClick?.invoke(product.productId, "order") }
    }
}

/*
 * Draws two kinds of rows from one mixed list: a String becomes a title row, and any other entry
 * is treated as an OrderItem.Product.
 */
package ru.obvirio.app.accountorder.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.core.data.ImageLoader

/**
 * The rows of an order's bottom sheet: a title first, then the products. Tapping a product reports
 * its product id.
 */
class OrderDetailBottomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(orderId: Long, source: String)
    }

    /**
     * Assigning a new list does not redraw; the caller must notify the adapter afterwards. Entries
     * may only be Strings or OrderItem.Product values.
     */
    var items: List<Any> = emptyList()

    var listener: ItemClickListener? = null

    override fun getItemCount(): Int = items.size

    /**
     * Any entry that is not a String is reported as PRODUCT, so the view type alone never catches
     * a wrong entry.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is String) TITLE else PRODUCT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TITLE) {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_order_detail_title, parent, false)) {}
        } else {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_order_detail_product, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        // Title rows set only their text and get no click listener.
        if (item is String) {
            view.findViewById<TextView>(R.id.order_detail_item_title).text = item
            return
        }
        // An entry that is neither a String nor a Product throws ClassCastException here.
        val product = item as OrderItem.Product
        view.findViewById<TextView>(R.id.order_detail_item_title).text = product.brandName
        // Unlike OrderDetailAdapter, this puts the brand in the title; the second line shows the
        // description, or the size when the description is null.
        view.findViewById<TextView>(R.id.order_detail_item_description).text = product.description ?: product.size
        val imageView = view.findViewById<ImageView>(R.id.order_detail_item_image)
        imageView.setImageDrawable(null)
        product.imageUrl?.let { ImageLoader.loadImage(imageView, it) }
        // The listener is read at tap time, so one set after binding still gets clicks; with none
        // set, taps do nothing.
        view.setOnClickListener { listener?.onItemClick(product.productId, "order") }
    }

    private companion object {
        const val TITLE = 0
        const val PRODUCT = 1
    }
}

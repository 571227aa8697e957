/*
 * Lists the products of one sale in a bottom sheet, showing image, brand and external id per row.
 * A tap passes the product's external id, with the source "sale", to the click listener.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.databinding.ItemOrderBottomBinding

/**
 * The products of a sale in its sheet; a tap reports the product.
 */
class MySaleDetailBottomAdapter : RecyclerView.Adapter<MySaleDetailBottomAdapter.ItemHolder>() {

    interface ItemClickListener {
        fun onItemClick(id: Long, source: String)
    }

    /**
     * Setting items does not refresh the list. The caller must call notifyDataSetChanged, as
     * MySaleDetailBottomDialog does.
     */
    var items: List<SaleItem.Product> = emptyList()
    var itemClickListener: ItemClickListener? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(ItemOrderBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val product = items[position]
        with(holder.binding) {
            ImageLoader.loadImage(iconView, product.image)
            titleView.text = product.brandName
            countView.text = "ID: " + product.externalId
            // The listener is read at click time, so one set after binding still gets taps. With
            // none set, a tap does nothing.
            root.setOnClickListener { itemClickListener?.onItemClick(product.externalId, "sale") }
        }
    }

    class ItemHolder(val binding: ItemOrderBottomBinding) : RecyclerView.ViewHolder(binding.root)
}

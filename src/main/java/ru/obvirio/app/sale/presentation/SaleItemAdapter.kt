/*
 * Lists the products of one SaleItem in a RecyclerView. Each row shows the product image, the
 * brand name, a status line and a colored status label. The whole list comes from the mutable
 * saleItem field, and each row click reports that field to ActionsListener.
 */
package ru.obvirio.app.sale.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.databinding.ItemSaleInProgressMiniBinding

/**
 * Shows the products of a sale in progress.
 */
class SaleItemAdapter(private val listener: ActionsListener, private val numberFormat: NumberFormat) : RecyclerView.Adapter<SaleItemAdapter.ItemHolder>() {

    interface ActionsListener {

        fun onItemClick(item: SaleItem)

    }

    class ItemHolder(val binding: ItemSaleInProgressMiniBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null value means an empty list: getItemCount returns 0, so the !! in onBindViewHolder is
     * never reached.
     */
    var saleItem: SaleItem? = null

    override fun getItemCount(): Int = saleItem?.products?.size ?: 0

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        with (holder.binding) {
            val saleItem = saleItem!!.products[position]
            // The one NumberFormat instance is shared by all rows and formats every price.
            numberFormat.also { format ->
                saleItem.image?.let { ImageLoader.load(saleSimpleIv, it) }
                tvProductName.text = saleItem.brandName
                // Metadata text takes priority. Without it, the row shows the price formatted by
                // numberFormat plus the currency symbol, through product_price_subtitle.
                val textStatus = saleItem.metadata?.text ?: holder.itemView.context.getString(R.string.product_price_subtitle, format.format(saleItem.price), saleItem.currency.symbol)
                val appearance = saleItem.metadata?.isPositive == true
                tvProductStatus.text = textStatus
                tvLogo.text = saleItem.metadata?.status

                // Only metadata with isPositive true gets dark_blue. False or missing metadata
                // gets the fixed ARGB constant.
                val color = if (appearance) {
                    ContextCompat.getColor(holder.itemView.context, R.color.dark_blue)
                } else {
                    0xFFFF0000.toInt()
                }

                tvLogo.setTextColor(color)

                // The field is read at click time, so every row reports the whole current sale
                // rather than its own product. A click after the field is set to null does
                // nothing.
                holder.itemView.setOnClickListener { this@SaleItemAdapter.saleItem?.let { listener.onItemClick(it) } }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(ItemSaleInProgressMiniBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}

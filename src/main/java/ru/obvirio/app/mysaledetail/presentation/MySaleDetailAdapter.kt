/*
 * Lists a sale's products as rows. Each row shows the product image, brand, size, formatted price
 * with currency symbol, and status. Setting items redraws the whole list. A tap hands that row's
 * product to actionListener.
 */
package ru.obvirio.app.mysaledetail.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.databinding.ItemOrderBottomBinding

/**
 * The products of the sale; a tap opens them all in a sheet.
 */
class MySaleDetailAdapter(private val priceFormat: DecimalFormat) : RecyclerView.Adapter<MySaleDetailAdapter.ItemHolder>() {

    /**
     * Any new list replaces the old one, and notifyDataSetChanged rebinds every row, so there is
     * no per-item animation.
     */
    var items: List<SaleItem.Product> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * The listener receives the tapped SaleItem.Product, and its return value is ignored.
     */
    var actionListener: ((Any) -> Any)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(ItemOrderBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val product = items[position]
        val context = holder.itemView.context
        with(holder.binding) {
            ImageLoader.loadImage(iconView, product.image)
            titleView.text = product.brandName
            // A missing size is formatted as an empty string, so the label still shows.
            countView.text = context.getString(R.string.article_sale_on_recycler_item, product.size.orEmpty())
            // A null price is formatted as 0 with the product's currency symbol.
            dateView.text = context.getString(R.string.article_add_sale_format,
                priceFormat.format(product.price ?: 0), product.currency.symbol)
            // A null metadata or status leaves the text empty.
            totalView.text = product.metadata?.status
            // The click listener is set on every bind, so a recycled row always reports its
            // current product.
            root.setOnClickListener { actionListener?.invoke(product) }
        }
    }

    class ItemHolder(val binding: ItemOrderBottomBinding) : RecyclerView.ViewHolder(binding.root)
}

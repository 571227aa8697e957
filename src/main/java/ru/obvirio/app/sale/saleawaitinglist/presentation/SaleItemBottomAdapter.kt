/*
 * Shows a sale's products as rows in the bottom dialog, binding each row's image, brand name, ID,
 * price, size and count. Taps on a row's image or title are reported through an optional listener.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.core.presentation.applyMargins
import ru.obvirio.app.databinding.ItemOrderBottomBinding

class SaleItemBottomAdapter(
    val numberFormat: DecimalFormat
) : RecyclerView.Adapter<SaleItemBottomAdapter.ItemHolder>() {

    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    var itemClickListener: onItemClickListener? = null
    /**
     * Typed as Any, but onBindViewHolder casts every element to SaleItem.Product, so any other
     * element throws ClassCastException.
     */
    var items: List<Any> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Получаем элемент списка по позиции при вызове onBindViewHolder.
        val itemBottom = items[position] as SaleItem.Product

        // Copied into a local so the click lambdas keep the listener present at bind time; a
        // listener set later reaches only rows bound after that.
        val clickListener = itemClickListener
        val numberFormat = numberFormat
        val context = holder.itemView.context
        with(holder.binding) {
            iconView.setOnClickListener {
                // A missing image is passed as an empty string, so the listener always gets a
                // non-null code.
                clickListener?.onItemClick(itemBottom.id, itemBottom.image ?: "")
            }
            titleView.setOnClickListener {
                clickListener?.onItemClick(itemBottom.id, itemBottom.image ?: "")
            }
            ImageLoader.loadImage(iconView, itemBottom.image)

            titleView.text = itemBottom.brandName
            countView.text = "ID: " + itemBottom.id
            // A missing price is formatted as 0 here, while the struck-through total below stays
            // empty.
            dateView.text =
                context.getString(R.string.article_add_sale_format,
                    numberFormat.format(itemBottom.price ?: 0),
                    itemBottom.currency.code
                )
            // Cleared first because holders are reused; without it, a row with no price would keep
            // the previous row's struck-through total.
            totalView.text = null
            itemBottom.price?.let {
                numberFormat.format(it)?.let {
                    totalView.text = SpannableString(
                        context.getString(R.string.article_add_sale_format, it, itemBottom.currency.code)
                    ).apply {
                        // The span runs from 0 to length, so the whole formatted price and
                        // currency code are struck through.
                        setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }

            priceView.text = context.getString(R.string.article_sale_on_recycler_item, itemBottom.size)
            statusView.text = context.getString(R.string.db_watch_rate, itemBottom.count)

            priceView.applyMargins(margins = null)
            statusView.applyMargins(margins = null)
        }
    }

    // Method that essentially creates and initializes the view holder for any index.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // Связываем переменную binding с классом связывания на основе inflated layout (макет)
        val binding = ItemOrderBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Return the ItemHolder
        return ItemHolder(binding)
    }

    // The view holder (the metaphorical bucket) which holds an item(one row).
    class ItemHolder(
        val binding: ItemOrderBottomBinding
    ): RecyclerView.ViewHolder(binding.root)

    interface onItemClickListener {

        /**
         * itemId is the product id; code is its image, or an empty string when it has none.
         */
        fun onItemClick(itemId: Long, code: String)

    }

}

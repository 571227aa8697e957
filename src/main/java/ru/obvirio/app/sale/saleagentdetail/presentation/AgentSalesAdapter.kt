/*
 * Renders a sales report as one card: a title with the formatted total and a currency sign, a
 * pluralised count subtitle, and a nested list with one row per sale. The caller sets sales,
 * totalSum and clickListener on the outer adapter, and each bind hands these to the holder, which
 * passes the list on to the inner adapter. clickListener is read when a holder is created, so a
 * listener set after holders exist does not reach them.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.databinding.ItemSaleAgentBinding
import ru.obvirio.app.databinding.ItemSaleProductMiniBinding
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

class AgentSalesAdapter : RecyclerView.Adapter<AgentSalesAdapter.Holder>() {

    var clickListener: OnClickListener? = null

    var sales: List<Sale> = emptyList()
    var totalSum = BigDecimal.ZERO
    /**
     * The separator is assigned back through the setter because the DecimalFormatSymbols getter
     * returns a copy, so changing the copy alone would have no effect. With a three-digit
     * grouping, 1234567 formats as "1 234 567". The same instance is shared with every nested row.
     */
    val numberFormat = DecimalFormat().apply {
        decimalFormatSymbols = decimalFormatSymbols.apply {
            groupingSeparator = ' '
        }
    }


    /**
     * The whole report is a single row, whatever the size of sales. New values of sales or
     * totalSum show only after the caller triggers a rebind.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(sales, totalSum, numberFormat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            binding = ItemSaleAgentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener = clickListener
        )
    }

    class Holder(
        private val binding: ItemSaleAgentBinding,
        private val clickListener: OnClickListener?
    ) : RecyclerView.ViewHolder(binding.rootLayout) {
        companion object {
            const val VIEW_TYPE = 0
        }

        fun bind(items: List<Sale>, totalSum: BigDecimal, numberFormat: DecimalFormat) {
            val context = itemView.context
            with(binding) {
                // Only the first sale's currency is shown in the title. When the list is empty
                // this is null and is passed to getString as null.
                val firstCurrency = items.firstOrNull()?.currency?.sign

                titleView.text = context.getString(
                    R.string.sales_agent_title,
                    numberFormat.format(totalSum),
                    firstCurrency
                )
                // items.size is passed twice: first to choose the plural form, then as the number
                // that fills it.
                subtitleView.text = context.resources.getQuantityString(
                    R.plurals.products_count,
                    items.size,
                    items.size
                )
                // The inner adapter is built once per holder and reused on later binds, so it
                // keeps the numberFormat and listener it was given here.
                if (listView.adapter == null) {
                    listView.adapter = NestedSalesItemAdapter(numberFormat, clickListener)
                }

                // The cast depends on the adapter having been set just above. notifyDataSetChanged
                // redraws every nested row, because the list is swapped whole.
                with(listView.adapter as NestedSalesItemAdapter) {
                    this.items = items
                    notifyDataSetChanged()
                }

            }
        }

        class NestedSalesItemAdapter(
            private val numberFormat: DecimalFormat,
            private val clickListener: OnClickListener?
        ) : RecyclerView.Adapter<NestedSalesItemAdapter.ItemHolder>() {

            var items: List<Sale> = emptyList()

            override fun getItemCount(): Int {
                return items.size
            }

            override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                holder.bind(items[position], numberFormat)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
                return ItemHolder(
                    binding = ItemSaleProductMiniBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    clickListener = clickListener
                )
            }

            class ItemHolder(
                private val binding: ItemSaleProductMiniBinding,
                val clickListener: OnClickListener?
            ) : RecyclerView.ViewHolder(binding.root) {

                companion object {
                    const val VIEW_TYPE = 0
                }

                @SuppressLint("SetTextI18n")
                fun bind(item: Sale, numberFormat: DecimalFormat) {
                    with(binding) {
                        // The brand text and the image get separate listeners with the same holder
                        // and item, differing only in the third argument, 0 or 1.
                        itemSaleBrandTv.setOnClickListener(SaleItemClickListener(this@ItemHolder, item, 0))
                        itemSaleSimpleIv.let {
                            it.setOnClickListener(SaleItemClickListener(this@ItemHolder, item, 1))
                            ImageLoader.loadImage(it, item.image)
                        }
                        itemSaleBrandTv.let {
                            it.text = item.brand
                        }

                        val metadata = item.metadata
                        // Metadata text, when present, replaces the price. Without metadata, or
                        // with null text, the price is formatted instead.
                        itemSalePriceTv.text = metadata?.text ?: numberFormat.format(item.price)
                        itemSaleIncomeTv.apply {
                            // Status text takes priority over income. With neither, the text is
                            // null and the view is left empty. The colour is red only when
                            // metadata exists and isPositive is false; null metadata compares as
                            // null == false, which is false, so it gets the positive colour.
                            text = metadata?.status ?: item.income?.let { numberFormat.format(it) }
                            setTextColor(
                                if (metadata?.isPositive == false) {
                                    Color.RED
                                } else {
                                    ContextCompat.getColor(itemView.context, R.color.income_positive)
                                })
                        }

                    }
                }
            }

        }
    }


    interface OnClickListener {
        /** A tap on a product of the report; nothing happens unless a listener says otherwise. */
        operator fun invoke(productId: Long) {}
    }
}
